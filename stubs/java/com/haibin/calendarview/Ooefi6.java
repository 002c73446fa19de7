// Part of the haibin CalendarView stand-in (com.haibin:calendarview, not served here): the first
// commit's Ooefi6, a piece of that library, joined to the replacement; MonthView draws on it.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Abstract drawing base that holds the paints, touch state and day list; subclasses must implement
 * NUz().
 */
public abstract class Ooefi6 extends View implements View.OnClickListener, View.OnLongClickListener {
    int iwe3Y9yX;

    protected int rny;
    protected int ueDz;
    protected List WzcXyMp;
    protected float aS;
    nqjCY zLRKxq;
    protected float Q4;
    protected float wBLTaSz5o;//手指按下x,y坐标

    public Ooefi6(Context context) {
        this(context, null);
    }

    public Ooefi6(Context context, AttributeSet attrs) {
        super(context, attrs);
        Ooefi6(context);
    }

    boolean ArFzBIZcJ = true;
    int ogs = -1;

    protected Paint NUz_2 = new Paint();
    protected Paint nqjCY = new Paint();
    protected Paint HQKq = new Paint();
    protected Paint tGYX = new Paint();
    protected Paint F5NA9AA3k4 = new Paint();
    protected Paint R5 = new Paint();
    protected Paint Xw89EP = new Paint();
    protected Paint YF = new Paint();
    protected Paint t7r80 = new Paint();
    protected Paint Cr69dQ = new Paint();
    protected Paint qsxbz = new Paint();
    protected Paint FkX = new Paint();

    /**
     * Defaults until setup(), after which tGYX() overwrites the colors and sizes. HQKq, tGYX,
     * F5NA9AA3k4, R5 and YF get no color here.
     */
    private void Ooefi6(Context context) {
        NUz_2.setAntiAlias(true);
        NUz_2.setTextAlign(Paint.Align.CENTER);
        NUz_2.setColor(0xff111111);
        NUz_2.setFakeBoldText(true);
        NUz_2.setTextSize(NUz.VXB1rz9(context, 14));

        nqjCY.setAntiAlias(true);
        nqjCY.setTextAlign(Paint.Align.CENTER);
        nqjCY.setColor(0xffe1e1e1);
        nqjCY.setFakeBoldText(true);
        nqjCY.setTextSize(NUz.VXB1rz9(context, 14));

        HQKq.setAntiAlias(true);
        HQKq.setTextAlign(Paint.Align.CENTER);

        tGYX.setAntiAlias(true);
        tGYX.setTextAlign(Paint.Align.CENTER);

        F5NA9AA3k4.setAntiAlias(true);
        F5NA9AA3k4.setTextAlign(Paint.Align.CENTER);

        R5.setAntiAlias(true);
        R5.setTextAlign(Paint.Align.CENTER);

        t7r80.setAntiAlias(true);
        t7r80.setStyle(Paint.Style.FILL);
        t7r80.setTextAlign(Paint.Align.CENTER);
        t7r80.setColor(0xffED5353);
        t7r80.setFakeBoldText(true);
        t7r80.setTextSize(NUz.VXB1rz9(context, 14));

        Cr69dQ.setAntiAlias(true);
        Cr69dQ.setStyle(Paint.Style.FILL);
        Cr69dQ.setTextAlign(Paint.Align.CENTER);
        Cr69dQ.setColor(0xffED5353);
        Cr69dQ.setFakeBoldText(true);
        Cr69dQ.setTextSize(NUz.VXB1rz9(context, 14));

        Xw89EP.setAntiAlias(true);
        Xw89EP.setStyle(Paint.Style.FILL);
        Xw89EP.setStrokeWidth(2);
        Xw89EP.setColor(0xffefefef);

        qsxbz.setAntiAlias(true);
        qsxbz.setTextAlign(Paint.Align.CENTER);
        qsxbz.setColor(0xffff0000);
        qsxbz.setFakeBoldText(true);
        qsxbz.setTextSize(NUz.VXB1rz9(context, 14));

        FkX.setAntiAlias(true);
        FkX.setTextAlign(Paint.Align.CENTER);
        FkX.setColor(0xffff0000);
        FkX.setFakeBoldText(true);
        FkX.setTextSize(NUz.VXB1rz9(context, 14));

        YF.setAntiAlias(true);
        YF.setStyle(Paint.Style.FILL);
        YF.setStrokeWidth(2);

        // Registering these listeners makes the view clickable, so ACTION_DOWN is consumed and the
        // rest of the gesture is delivered to this view.
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    void HQKq() {
        ueDz = zLRKxq.k0Kl();
        Paint.FontMetrics metrics = NUz_2.getFontMetrics();
        // ueDz / 2 is integer division. With ueDz 45, descent 4 and bottom minus top 20, this
        // gives 22 - 4 + 10 = 28.
        aS = ueDz / 2 - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    protected void VXB1rz9() {

    }

    /**
     * Copies scheme data, looked up by day.toString(), onto each day in WzcXyMp, and clears days
     * with no entry. On a null or empty map it returns without touching the days, so update()
     * clears them instead.
     */
    final void YiRepOB5() {
        if (zLRKxq.aE5qVHB8Yb == null || zLRKxq.aE5qVHB8Yb.size() == 0)
            return;
        Calendar scheme;
        for (Calendar day : (List<Calendar>) WzcXyMp) {
            if (zLRKxq.aE5qVHB8Yb.containsKey(day.toString())) {
                scheme = (Calendar) zLRKxq.aE5qVHB8Yb.get(day.toString());
                // A key mapped to null leaves that day's previous values in place.
                if (scheme == null) continue;
                // An empty scheme text falls back to P6c() of zLRKxq.
                day.setScheme(TextUtils.isEmpty(scheme.getScheme()) ? zLRKxq.P6c() : scheme.getScheme());
                day.setSchemeColor(scheme.getSchemeColor());
                day.setSchemes(scheme.getSchemes());
            } else {
                day.setScheme("");
                day.setSchemeColor(0);
                day.setSchemes(null);
            }
        }
    }

    protected abstract void NUz();

    /**
     * Before setup() these fall back to 0 padding and a week start of 1.
     */
    protected int getCalendarPaddingLeft() {
        return zLRKxq != null ? zLRKxq.zLRKxq() : 0;
    }

    protected int getCalendarPaddingRight() {
        return zLRKxq != null ? zLRKxq.NUz() : 0;
    }

    protected int getWeekStartWith() {
        return zLRKxq != null ? zLRKxq.GaLrI() : 1;
    }

    protected final boolean k0Kl(Calendar day) {
        return zLRKxq != null && NUz.ogs(day, zLRKxq);
    }

    protected final boolean zLRKxq(Calendar day) {
        return false;
    }


    final void nqjCY() {
        for (Calendar day : (List<Calendar>) WzcXyMp) {
            day.setScheme("");
            day.setSchemeColor(0);
            day.setSchemes(null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Multi-touch gestures are not consumed and never reach the click handling below.
        if (event.getPointerCount() > 1) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Q4 = event.getX();
                wBLTaSz5o = event.getY();
                ArFzBIZcJ = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ArFzBIZcJ) {
                    // Once vertical travel from the down point exceeds 50 pixels, the flag stays
                    // false until the next ACTION_DOWN. Horizontal travel is ignored.
                    ArFzBIZcJ = Math.abs(event.getY() - wBLTaSz5o) > 50 ? false : true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Overwrites the down position, so after release Q4 and wBLTaSz5o hold the point
                // where the finger lifted.
                Q4 = event.getX();
                wBLTaSz5o = event.getY();
                break;
        }
        // Needed so the click and long-click listeners registered in the initializer still fire.
        return super.onTouchEvent(event);
    }

    /**
     * Order matters. tGYX() sets the text sizes that HQKq() reads through NUz_2's font metrics, so
     * swapping them computes aS from the 14-unit default. VXB1rz9() runs last so an override sees
     * the final state.
     */
    final void setup(nqjCY attrs) {
        this.zLRKxq = attrs;
        iwe3Y9yX = attrs.GaLrI();
        tGYX();
        HQKq();
        VXB1rz9();
    }

    final void tGYX() {
        // Does nothing before setup(). HQKq() and update() have no such check and need setup()
        // first.
        if (zLRKxq == null) return;
        qsxbz.setColor(zLRKxq.HQKq());
        FkX.setColor(zLRKxq.nqjCY());
        NUz_2.setColor(zLRKxq.R5());
        nqjCY.setColor(zLRKxq.AxJt());
        HQKq.setColor(zLRKxq.F5NA9AA3k4());
        tGYX.setColor(zLRKxq.KcHDi6Ll());
        Cr69dQ.setColor(zLRKxq.b2JqkCbU());
        F5NA9AA3k4.setColor(zLRKxq.LpMk());
        R5.setColor(zLRKxq.tV8cw());
        Xw89EP.setColor(zLRKxq.uxYSe());
        t7r80.setColor(zLRKxq.as());
        NUz_2.setTextSize(zLRKxq.Xw89EP());
        nqjCY.setTextSize(zLRKxq.Xw89EP());
        qsxbz.setTextSize(zLRKxq.Xw89EP());
        t7r80.setTextSize(zLRKxq.Xw89EP());
        Cr69dQ.setTextSize(zLRKxq.Xw89EP());
        HQKq.setTextSize(zLRKxq.t7r80());
        tGYX.setTextSize(zLRKxq.t7r80());
        FkX.setTextSize(zLRKxq.t7r80());
        F5NA9AA3k4.setTextSize(zLRKxq.t7r80());
        R5.setTextSize(zLRKxq.t7r80());

        YF.setStyle(Paint.Style.FILL);
        YF.setColor(zLRKxq.Q9MYio());
    }

    /**
     * Applies the scheme data or clears it; both branches redraw.
     */
    final void update() {
        if (zLRKxq.aE5qVHB8Yb != null && zLRKxq.aE5qVHB8Yb.size() != 0) {
            YiRepOB5();
            invalidate();
        } else {
            nqjCY();
            invalidate();
        }
    }
}
