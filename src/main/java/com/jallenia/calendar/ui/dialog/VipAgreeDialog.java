/*
 * Shows an agreement-consent dialog. initView builds a styled, clickable agreement sentence into
 * the binding's agreementText, wires a disagree button that only dismisses, and wires an agree
 * button that dismisses and then runs agreeAction. The sentence's wording, colors and which links
 * appear depend on the boolean argument "is_auto" and on FeatureFlags.isVipMember() and
 * isPromoEnabled(), all read while the text is built. Tapping an agreement link opens
 * WebViewActivity with a URL from KoinPropertyUtilsKt passed as the "url" extra. agreeAction
 * starts as a shared no-op, so by default agreeing only closes the dialog.
 */
package com.jallenia.calendar.ui.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allen.library.shape.ShapeTextView;
import com.jallenia.base.util.KoinPropertyUtilsKt;
import com.jallenia.calendar.base.BaseDialogFragment;
import com.jallenia.calendar.databinding.DialogVipAgreeBinding;
import com.jallenia.calendar.ui.web.WebViewActivity;

import unnamed.FeatureFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SpannedStringKt;
import unnamed.SpannableBuilder;
import kotlin.Unit;
import unnamed.ViewExtensions;

public final class VipAgreeDialog extends BaseDialogFragment<DialogVipAgreeBinding> {
    /**
     * Callback run by the agree button after dismiss(); in this class only the constructor assigns
     * it.
     */
    private Function0 agreeAction;

    public VipAgreeDialog() {
        this.agreeAction = DefaultDismissAction.INSTANCE;
    }

    /**
     * Launches WebViewActivity with the page address under the "url" extra. requireContext()
     * throws IllegalStateException when the fragment is not attached, so this only works while the
     * dialog is shown, as it is when a span is tapped.
     */
    private final void startWebViewActivity(String url) {
        Intent intent = new Intent(requireContext(), WebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * Static forwarder that the anonymous span click actions below use to reach the private
     * launcher; it adds no checks of its own.
     */
    public static final void openWebUrl(VipAgreeDialog vipAgreeDialog, String url) {
        vipAgreeDialog.startWebViewActivity(url);
    }

    public final Function0 getAgreeAction() {
        return this.agreeAction;
    }

    @Override
    public DialogVipAgreeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without the container, so the view is not attached here and no parent layout
        // params are applied to its root.
        DialogVipAgreeBinding inflate = DialogVipAgreeBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        Function1 agreementSpan;
        // Missing arguments count as is_auto false. The true branch links both the member service
        // agreement and the auto-renewal agreement; the false branch links only the member service
        // agreement.
        if (getArguments() != null ? getArguments().getBoolean("is_auto") : false) {
            agreementSpan = new Function1<SpannableBuilder, Unit>() {

                @Override
                public Unit invoke(SpannableBuilder it) {
                    Intrinsics.checkNotNullParameter(it, "$this$span");
                    // In the auto case for members, the prompt ends in a newline so the links
                    // start on a second line, and both links use one fixed color with no promo
                    // check.
                    if (FeatureFlags.isVipMember()) {
                        // appendSpan$default with null and mask 2 lets the Kotlin default-argument
                        // bridge use the default styling block, so this piece gets no color or
                        // click action.
                        SpannedStringKt.appendSpan$default(it, "请您阅读并同意\n", null, 2, null);
                        SpannedStringKt.appendSpan(it, "《会员服务协议》", new Function1<SpannableBuilder, Unit>() {

                            @Override
                            public Unit invoke(SpannableBuilder it) {
                                Intrinsics.checkNotNullParameter(it, "$this$span");
                                it.setTextColor(Color.parseColor("#FF4F13"));
                                it.setClickAction(new Function0<Unit>() {

                                    @Override
                                    public Unit invoke() {
                                        VipAgreeDialog.openWebUrl(VipAgreeDialog.this, KoinPropertyUtilsKt.getMemberUrl());
                                        return Unit.INSTANCE;
                                    }
                                });
                                return Unit.INSTANCE;
                            }
                        });
                        SpannedStringKt.appendSpan$default(it, "和", null, 2, null);
                        SpannedStringKt.appendSpan(it, "《自动续费协议》", new Function1<SpannableBuilder, Unit>() {

                            @Override
                            public Unit invoke(SpannableBuilder it) {
                                Intrinsics.checkNotNullParameter(it, "$this$span");
                                it.setTextColor(Color.parseColor("#FF4F13"));
                                it.setClickAction(new Function0<Unit>() {

                                    @Override
                                    public Unit invoke() {
                                        VipAgreeDialog.openWebUrl(VipAgreeDialog.this, KoinPropertyUtilsKt.getAutoRenewalUrl());
                                        return Unit.INSTANCE;
                                    }
                                });
                                return Unit.INSTANCE;
                            }
                        });
                    } else {
                        String str;
                        // isPromoEnabled() is queried again for the prompt, each link color and
                        // the connector rather than cached, so the pieces match only if the flag
                        // does not change while the text is built.
                        if (FeatureFlags.isPromoEnabled()) {
                            str = "开通前请阅读并同意";
                        } else {
                            str = "请阅读并同意";
                        }

                        SpannedStringKt.appendSpan$default(it, str, null, 2, null);
                        SpannedStringKt.appendSpan(it, "《会员服务协议》", new Function1<SpannableBuilder, Unit>() {

                            @Override
                            public Unit invoke(SpannableBuilder it) {
                                Intrinsics.checkNotNullParameter(it, "$this$span");
                                it.setTextColor(Color.parseColor(FeatureFlags.isPromoEnabled() ? "#AA906A" : "#D43D3C"));
                                it.setClickAction(new Function0<Unit>() {

                                    @Override
                                    public Unit invoke() {
                                        VipAgreeDialog.openWebUrl(VipAgreeDialog.this, KoinPropertyUtilsKt.getMemberUrl());
                                        return Unit.INSTANCE;
                                    }
                                });
                                return Unit.INSTANCE;
                            }
                        });
                        // With promo on, the connector between the two links gets the same color
                        // as the links; otherwise it is appended as plain text.
                        if (FeatureFlags.isPromoEnabled()) {
                            SpannedStringKt.appendSpan(it, "和", new Function1<SpannableBuilder, Unit>() {

                                @Override
                                public Unit invoke(SpannableBuilder it) {
                                    Intrinsics.checkNotNullParameter(it, "$this$span");
                                    it.setTextColor(Color.parseColor("#AA906A"));
                                    return Unit.INSTANCE;
                                }
                            });
                        } else {
                            SpannedStringKt.appendSpan$default(it, "和", null, 2, null);
                        }

                        // The second link mirrors the first: same color rule, but its click action
                        // opens the auto-renewal URL instead of the member URL.
                        SpannedStringKt.appendSpan(it, "《自动续费协议》", new Function1<SpannableBuilder, Unit>() {

                            @Override
                            public Unit invoke(SpannableBuilder it) {
                                Intrinsics.checkNotNullParameter(it, "$this$span");
                                it.setTextColor(Color.parseColor(FeatureFlags.isPromoEnabled() ? "#AA906A" : "#D43D3C"));
                                it.setClickAction(new Function0<Unit>() {

                                    @Override
                                    public Unit invoke() {
                                        VipAgreeDialog.openWebUrl(VipAgreeDialog.this, KoinPropertyUtilsKt.getAutoRenewalUrl());
                                        return Unit.INSTANCE;
                                    }
                                });
                                return Unit.INSTANCE;
                            }
                        });
                    }

                    return Unit.INSTANCE;
                }
            };
        } else {
            agreementSpan = new Function1<SpannableBuilder, Unit>() {

                @Override
                public Unit invoke(SpannableBuilder it) {
                    Intrinsics.checkNotNullParameter(it, "$this$span");
                    // prompt is only assigned and read in the non-member branch; the member branch
                    // uses a fixed prompt.
                    String prompt;
                    // In the non-auto member case the prompt has no newline and the single link
                    // uses the fixed color, with no promo check.
                    if (FeatureFlags.isVipMember()) {
                        SpannedStringKt.appendSpan$default(it, "开通前请阅读并同意", null, 2, null);
                        SpannedStringKt.appendSpan(it, "《会员服务协议》", new Function1<SpannableBuilder, Unit>() {

                            @Override
                            public Unit invoke(SpannableBuilder it) {
                                Intrinsics.checkNotNullParameter(it, "$this$span");
                                it.setTextColor(Color.parseColor("#FF4F13"));
                                it.setClickAction(new Function0<Unit>() {

                                    @Override
                                    public Unit invoke() {
                                        VipAgreeDialog.openWebUrl(VipAgreeDialog.this, KoinPropertyUtilsKt.getMemberUrl());
                                        return Unit.INSTANCE;
                                    }
                                });
                                return Unit.INSTANCE;
                            }
                        });
                    } else {
                        // Example: a non-member with promo off gets the shorter prompt followed by
                        // one link in the second of the two link colors.
                        if (FeatureFlags.isPromoEnabled()) {
                            prompt = "开通前请阅读并同意";
                        } else {
                            prompt = "请阅读并同意";
                        }

                        SpannedStringKt.appendSpan$default(it, prompt, null, 2, null);
                        SpannedStringKt.appendSpan(it, "《会员服务协议》", new Function1<SpannableBuilder, Unit>() {

                            @Override
                            public Unit invoke(SpannableBuilder it) {
                                Intrinsics.checkNotNullParameter(it, "$this$span");
                                it.setTextColor(Color.parseColor(FeatureFlags.isPromoEnabled() ? "#AA906A" : "#D43D3C"));
                                it.setClickAction(new Function0<Unit>() {

                                    @Override
                                    public Unit invoke() {
                                        VipAgreeDialog.openWebUrl(VipAgreeDialog.this, KoinPropertyUtilsKt.getMemberUrl());
                                        return Unit.INSTANCE;
                                    }
                                });
                                return Unit.INSTANCE;
                            }
                        });
                    }

                    return Unit.INSTANCE;
                }
            };
        }

        TextView agreementText = getBinding().agreementText;
        // buildSpan runs the chosen builder once, so the flags are read at this moment; later flag
        // changes do not alter the shown text unless initView runs again.
        CharSequence agreementContent = SpannedStringKt.buildSpan(agreementSpan);
        agreementText.setText(agreementContent);
        // A highlight color of 0 is fully transparent, so a tapped link shows no selection tint.
        getBinding().agreementText.setHighlightColor(0);
        // LinkMovementMethod is what passes touches inside a TextView on to clickable spans;
        // without it the link taps would not fire.
        getBinding().agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        ShapeTextView disagreeButton = getBinding().tvDisagree;
        Intrinsics.checkNotNullExpressionValue(disagreeButton, "tvDisagree");
        Function1 clickAction = new Function1<View, Unit>() {

            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                VipAgreeDialog.this.dismiss();
                return Unit.INSTANCE;
            }
        };
        // Mask 1 with the 0L placeholder lets the debounce helper fall back to its own default
        // interval. This listener only dismisses and never runs agreeAction.
        ViewExtensions.setDebouncedClickListener$default(disagreeButton, 0L, null, clickAction, 1, null);
        ShapeTextView agreeButton = getBinding().tvAgree;
        Intrinsics.checkNotNullExpressionValue(agreeButton, "tvAgree");
        clickAction = new Function1<View, Unit>() {

            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Dismiss comes first, so agreeAction runs after the dialog's dismissal is
                // requested, and an action that throws still leaves the dialog dismissed.
                VipAgreeDialog.this.dismiss();
                VipAgreeDialog.this.getAgreeAction().invoke();
                return Unit.INSTANCE;
            }
        };
        // Same debounce defaults as the disagree button, so rapid repeat taps are filtered by the
        // helper rather than by this class.
        ViewExtensions.setDebouncedClickListener$default(agreeButton, 0L, null, clickAction, 1, null);
    }

    // Default agree action: does nothing.
    static final class DefaultDismissAction extends Lambda implements Function0 {
        /**
         * Shared singleton, so every dialog left with the default action holds the same instance.
         */
        public static final DefaultDismissAction INSTANCE = new DefaultDismissAction();

        DefaultDismissAction() {
            // Arity 0 matches the Function0 interface this lambda implements.
            super(0);
        }

        @Override
        public Unit invoke() {
            // Delegates to the empty performAction and returns Unit, so calling the default action
            // has no effect.
            this.performAction();
            return Unit.INSTANCE;
        }

        public final void performAction() {
        }
    }
}
