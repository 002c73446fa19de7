/*
 * Runs a foreground service that keeps one weather notification posted under id 101. A start
 * command builds that notification and promotes the service to the foreground. While created, the
 * service listens on the default EventBus, and each WeatherNotificationEvent rebuilds the small
 * and big RemoteViews from live and daily weather plus today's solar and lunar dates, then reposts
 * the notification. The two RemoteViews fields are written by updateRemoteViews and read by
 * updateNotification, so the custom layout only appears after the first event; until then the
 * plain notification from NotificationUtils is shown.
 */
package com.jallenia.calendar.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;
import android.widget.RemoteViews;

import com.jallenia.base.data.bean.WeatherHomeBean;
import com.jallenia.base.util.TimeUtil;
import com.jallenia.calendar.R;
import com.jallenia.calendar.ui.main.MainActivity;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LunarData;
import unnamed.LunarNames;
import unnamed.NotificationUtils;
import org.greenrobot.eventbus.Subscribe;
import unnamed.WeatherNotificationEvent;
import unnamed.WeatherReporter;
import unnamed.WeatherResources;

public final class NotificationService extends Service {
    
    // Companion 对象
    public static final Companion companion = new Companion(null);
    
    /**
     * Last built notification, shared by the repost under id 101 and by startForeground; every
     * startForeground call runs right after updateNotification so this is never null there.
     */
    private Notification notification;
    /**
     * Created lazily on the first updateNotification call and reused afterwards.
     */
    private NotificationUtils notificationUtils;
    /**
     * Both stay null until the first weather event, and each event replaces both together.
     */
    private RemoteViews customRemoteViews, bigRemoteViews;
    
    // 更新通知
    private final void updateNotification() {
        if (this.notificationUtils == null) {
            this.notificationUtils = new NotificationUtils(this);
        }
        
        // Request code 0 and no extras. The location row's PendingIntent in updateRemoteViews, which
        // carries the "listen_weather" extra, takes request code 1: with the same code and target
        // the system would hand back whichever of the two was made first, with its extras.
        PendingIntent mainPendingIntent = PendingIntent.getActivity(
            this, 0, 
            new Intent(this, MainActivity.class), 
            PendingIntent.FLAG_IMMUTABLE
        );
        
        // Only customRemoteViews is checked, because updateRemoteViews always assigns both views
        // in the same call.
        if (Intrinsics.areEqual(customRemoteViews, (Object) null)) {
            this.notification = this.notificationUtils
                .buildNotification();
        } else {
            this.notification = this.notificationUtils
                .buildCustomNotification(
                    customRemoteViews,
                    bigRemoteViews,
                    mainPendingIntent);
        }
        
        // Using the same id as startForeground makes this replace the foreground notification
        // instead of adding a second one.
        this.notificationUtils.getNotificationManager().notify(101, notification);
    }
    
    // 根据天气数据重建通知栏的大、小视图
    private final void updateRemoteViews(
        WeatherHomeBean.RealTimeBean realTimeBean,
        WeatherHomeBean.ItemDailyBean itemDaily,
        boolean 浮层显示定位icon,
        boolean isShowMore
    ) {
        // Fresh views are inflated on each event, so a visibility change from an earlier event
        // never carries over; each event starts from the layouts' own defaults.
        bigRemoteViews = new RemoteViews(getPackageName(), R.layout.notification_weather_big);
        customRemoteViews = new RemoteViews(getPackageName(), R.layout.notification_weather_small);
        
        // Visibility is only changed when the flag is set; otherwise the location row keeps
        // whatever state the layout declares.
        if (浮层显示定位icon) {
            bigRemoteViews.setViewVisibility(R.id.ll_location, View.VISIBLE);
            customRemoteViews.setViewVisibility(R.id.ll_location, View.VISIBLE);
        }
        
        // The more row exists only in the big layout, so only that view is changed.
        if (!isShowMore) {
            bigRemoteViews.setViewVisibility(R.id.ll_more, View.GONE);
        }
        
        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.putExtra("listen_weather", true);
        PendingIntent mainPendingIntent = PendingIntent.getActivity(
            this, 1, 
            mainIntent, 
            PendingIntent.FLAG_IMMUTABLE
        );
        
        // Tapping the location row in either view opens MainActivity with listen_weather set to
        // true.
        bigRemoteViews.setOnClickPendingIntent(R.id.ll_location, mainPendingIntent);
        customRemoteViews.setOnClickPendingIntent(R.id.ll_location, mainPendingIntent);
        
        // Month and day are shown zero-padded from the MM and dd fields, so the 5th of March reads
        // 03月05日.
        bigRemoteViews.setTextViewText(
            R.id.tv_date, 
            TimeUtil.INSTANCE.date2String(new Date(), "MM月dd日")
        );
        
        LunarData t = LunarData.fromDate(new Date());
        // Lunar month and day numbers are joined with 月, so month 8 and day 15 give "8月15".
        String strLunar = t.getMonth() + "月" + t.getDay();
        
        bigRemoteViews.setTextViewText(R.id.tv_lunar_date, strLunar);
        bigRemoteViews.setTextViewText(
            R.id.tv_lunar_year, 
            LunarNames.INSTANCE.getName(t.getYearIndex())
        );
        bigRemoteViews.setTextViewText(
            R.id.tv_lunar_day, 
            LunarNames.INSTANCE.getName(t.getDayIndex())
        );
        
        // The current skycon selects one condition, and its icon is used in both views.
        WeatherResources.Condition c = 
            WeatherResources.INSTANCE.findConditionByStatus(realTimeBean.getSkycon());
        
        bigRemoteViews.setImageViewResource(R.id.iv_weather, c.getIcon());
        customRemoteViews.setImageViewResource(R.id.iv_weather, c.getIcon());
        
        // The area name comes from WeatherReporter's current area, not from the event.
        bigRemoteViews.setTextViewText(
            R.id.tv_area, 
            WeatherReporter.INSTANCE.getCurrentArea().getAreaName()
        );
        bigRemoteViews.setTextViewText(
            R.id.tv_temperature, 
            realTimeBean.getTemperature() + "°"
        );
        customRemoteViews.setTextViewText(
            R.id.tv_area, 
            WeatherReporter.INSTANCE.getCurrentArea().getAreaName()
        );
        customRemoteViews.setTextViewText(
            R.id.tv_temperature, 
            realTimeBean.getTemperature() + "°"
        );
        
        String aqiText = WeatherResources.INSTANCE.getAirQualityName(
            realTimeBean.getAqiEnum()
        );
        
        // The air quality label is followed directly by the numeric AQI, with no separator.
        bigRemoteViews.setTextViewText(
            R.id.tv_aqi, 
            aqiText + realTimeBean.getAqi()
        );
        // The range reads min~max°, so 12 and 20 give "12~20°".
        bigRemoteViews.setTextViewText(
            R.id.tv_temperature_range, 
            itemDaily.getMinTemperature() + "~" + itemDaily.getMaxTemperature() + "°"
        );
        customRemoteViews.setTextViewText(
            R.id.tv_aqi, 
            aqiText + realTimeBean.getAqi()
        );
        customRemoteViews.setTextViewText(
            R.id.tv_temperature_range, 
            itemDaily.getMinTemperature() + "~" + itemDaily.getMaxTemperature() + "°"
        );
        
        String skyDes1 = WeatherResources.INSTANCE.getDescription(
            itemDaily.getMorningSkyconNum()
        );
        String skyDes2 = WeatherResources.INSTANCE.getDescription(
            itemDaily.getAfternoonSkyconNum()
        );
        
        // Differing morning and afternoon descriptions A and B become "A转B"; equal ones are shown
        // once.
        if (!Intrinsics.areEqual(skyDes1, skyDes2)) {
            skyDes1 = skyDes1 + "转" + skyDes2;
        }
        
        bigRemoteViews.setTextViewText(R.id.tv_weather_desc, skyDes1);
        customRemoteViews.setTextViewText(R.id.tv_weather_desc, skyDes1);
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        // Registration lets onUpdateNotificationEvent receive events; it is undone in onDestroy.
        EventBus.getDefault().register(this);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Passing true also removes the notification when the service stops.
        stopForeground(true);
    }
    
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The notification must be built before startForeground. On a start with no event yet,
        // this is the plain notification. START_STICKY asks the system to recreate the service
        // after it is killed; the intent is not read, so a null redelivery is harmless.
        updateNotification();
        startForeground(101, notification);
        return Service.START_STICKY;
    }
    
    @Subscribe
    public final void onUpdateNotificationEvent(
        WeatherNotificationEvent weatherNotificationEvent
    ) {
        // A null event throws here before any view is touched.
        Intrinsics.checkNotNullParameter(
            weatherNotificationEvent, 
            "event"
        );
        
        updateRemoteViews(
            weatherNotificationEvent.getRealTime(),
            weatherNotificationEvent.getDaily(),
            weatherNotificationEvent.isShowLocation(),
            weatherNotificationEvent.isShowMore()
        );
        
        updateNotification();
        // Calling startForeground again keeps the foreground state tied to the freshly built
        // notification.
        startForeground(101, notification);
    }
    
    @Override
    public IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Binding is not supported: the intent must be non-null, but no binder is returned.
        return null;
    }
    
    // 伴生对象 - 在 Java 中对应 static final
    public static final class Companion {
        /**
         * The companion has no members; the marker parameter is ignored and construction delegates
         * to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
