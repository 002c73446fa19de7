/*
 * Displays one zodiac text entry, made of a title, subtitle, date and body, taken entirely from
 * the launching intent's string extras. Companion.start writes five extras, and five lazies read
 * them back, each turning a missing extra into an empty string. initView maps the type code to a
 * Chinese label, builds the title from the zodiac and that label, and strips "|" from the body
 * before showing it.
 */
package com.ralterix.android.tools.widget.zodiac;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralterix.android.tools.base.BaseLibActivity;
import com.ralterix.android.tools.base.BaseViewModel;
import com.ralterix.android.tools.widget.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import unnamed.ViewExtensions;

/**
 * 十二生肖运势详情页面
 */
public final class ZodiacTextDetailActivity extends BaseLibActivity<BaseViewModel<?>> {
    
    /**
     * 伴生对象，用于启动页面
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Every argument is checked for null and throws if null. Note that subTitle is stored
         * under the lowercase key "subtitle", which must match the key read by subTitle$delegate.
         */
        public static void start(Context context, String type, String zodiac, String subTitle, String date, String content) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(zodiac, "zodiac");
            Intrinsics.checkNotNullParameter(subTitle, "subTitle");
            Intrinsics.checkNotNullParameter(date, "date");
            Intrinsics.checkNotNullParameter(content, "content");
            Intent intent = new Intent(context, ZodiacTextDetailActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("zodiac", zodiac);
            intent.putExtra("subtitle", subTitle);
            intent.putExtra("date", date);
            intent.putExtra("content", content);
            context.startActivity(intent);
        }
    }
    
    /**
     * This is the shared instance through which other screens call the launch helper.
     */
    public static final ZodiacTextDetailActivity.Companion Companion = new ZodiacTextDetailActivity.Companion(null);
    
    private View ivTitleBack;
    private TextView tvTitle;
    private TextView tvSubTitle;
    private TextView tvContent;
    private TextView tvDate;
    /**
     * Each of these lazies turns a missing extra into "". Because of this, the length check and
     * setText calls in initView never receive null.
     */
    private final Lazy type$delegate = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            String stringExtra = ZodiacTextDetailActivity.this.getIntent().getStringExtra("type");
            return stringExtra == null ? "" : stringExtra;
        }
    });
    private final Lazy zodiac$delegate = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            String stringExtra = ZodiacTextDetailActivity.this.getIntent().getStringExtra("zodiac");
            return stringExtra == null ? "" : stringExtra;
        }
    });
    private final Lazy subTitle$delegate = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            String stringExtra = ZodiacTextDetailActivity.this.getIntent().getStringExtra("subtitle");
            return stringExtra == null ? "" : stringExtra;
        }
    });
    private final Lazy date$delegate = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            String stringExtra = ZodiacTextDetailActivity.this.getIntent().getStringExtra("date");
            return stringExtra == null ? "" : stringExtra;
        }
    });
    private final Lazy content$delegate = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            String stringExtra = ZodiacTextDetailActivity.this.getIntent().getStringExtra("content");
            return stringExtra == null ? "" : stringExtra;
        }
    });
    
    private String getType() {
        return (String) type$delegate.getValue();
    }
    private String getZodiac() {
        return (String) zodiac$delegate.getValue();
    }
    private String getSubTitle() {
        return (String) subTitle$delegate.getValue();
    }
    private String getDate() {
        return (String) date$delegate.getValue();
    }
    private String getContent() {
        return (String) content$delegate.getValue();
    }
    
    @Override
    protected Class<BaseViewModel<?>> getViewModelClass() {
        return (Class) BaseViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zodiac_text_detail;
    }

    @Override
    protected void initView() {
        ivTitleBack = findViewById(R.id.iv_title_back);
        tvTitle = findViewById(R.id.tv_title);
        tvSubTitle = findViewById(R.id.tv_sub_title);
        tvContent = findViewById(R.id.tv_content);
        tvDate = findViewById(R.id.tv_date);
        ViewExtensions.setDebouncedClickListener$default(ivTitleBack, 0L, null, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                finish();
                return Unit.INSTANCE;
            }
        }, 1, null);
        final ZodiacTextDetailActivity zodiacTextDetailActivity = this;
        String type = zodiacTextDetailActivity.getType();
        // The label starts as the raw type, so unknown codes are shown verbatim. For example,
        // "shiye" becomes "事业", while "abc" stays "abc".
        String mingxing = type;
        if (Intrinsics.areEqual(type, "hunlian")) {
            mingxing = "婚恋";
        } else if (Intrinsics.areEqual(type, "mingxing")) {
            mingxing = "明星";
        } else if (Intrinsics.areEqual(type, "yunshi")) {
            mingxing = "运势";
        } else if (Intrinsics.areEqual(type, "shiye")) {
            mingxing = "事业";
        } else if (Intrinsics.areEqual(type, "qita")) {
            mingxing = "其他";
        }
        // An empty zodiac gives the label alone. For example, zodiac "龙" with type "yunshi" gives
        // "龙的运势", and an empty zodiac with the same type gives "运势".
        if (zodiacTextDetailActivity.getZodiac().length() == 0) {
            tvTitle.setText(String.valueOf(mingxing));
        } else {
            tvTitle.setText(zodiacTextDetailActivity.getZodiac() + "的" + ((Object) mingxing));
        }
        tvSubTitle.setText(zodiacTextDetailActivity.getSubTitle());
        tvDate.setText(zodiacTextDetailActivity.getDate());
        // Every occurrence is removed, not only the first. For example, "今日|宜|出行" becomes "今日宜出行".
        // The contains check only skips the replace when there is nothing to strip.
        String content = zodiacTextDetailActivity.getContent();
        // 内容中的"|"分隔符在显示前去除
        String contentText = StringsKt.contains(content, "|", false) ? StringsKt.replace(content, "|", "", false) : content;
        tvContent.setText(contentText);
    }

    @Override
    protected void initDataObserver() {
    }
}
