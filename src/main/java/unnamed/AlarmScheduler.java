package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 闹钟调度器
 * <p>
 * 负责调度会话时器，使用 AlarmManager 实现定时任务
 *
 * 
 * Alarm scheduler
 * <p>
 * Responsible for scheduling session timer, uses AlarmManager to implement scheduled tasks
 */
public class AlarmScheduler {

    // 闹钟触发间隔（毫秒）
    //
    // Alarm trigger interval (milliseconds)
    private int intervalMillis = 8 * 60 * 60 * 1000;

    // Action 后缀
    //
    // Action suffix
    private static final String actionSuffix = "";

    // 接收者
    //
    // Receiver
    private ActionReceiver receiver;

    // 宿主
    //
    // Host
    private AdHost host;

    // 会话监听器列表
    //
    // Session listener list
    private List<SessionListener> listeners;

    // 处理器
    //
    // Handler
    private Handler handler;

    /**
     * 构造函数
     * <p>
     * 初始化监听器并启动定期任务
     *
     * Constructor
     * <p>
     * Initialize listeners and start the periodic task
     */
    public AlarmScheduler(AdHost host) {
        this.host = host;
        this.listeners = new ArrayList<>();
        listeners.add(new DefaultListener(host.getContext()));

        this.handler = new Handler();
        handler.postDelayed(periodicTask, 200);
    }

    /**
     * 获取存储
     *
     * @param topic 主题
     * @return 存储事件
     *
     *         Get store
     *
     * @param topic Topic
     * @return Store event
     */
    private TrackingEvent getStore(String topic) {
        ServiceRegistry provider = ServiceRegistry.getInstance();
        if (provider == null) {
            provider = ServiceRegistry.create(host.getContext());
        }

        return provider.getEvent(topic);
    }

    /**
     * 检查是否允许启动
     *
     * @param context 上下文
     * @return 是否允许
     *
     *         Check if start is allowed
     *
     * @param context Context
     * @return Whether allowed
     */
    public static boolean isAllowed(Context context) {
        String installerPrefix = ServiceRegistry.getInstance().getConfig().getTracking().getInstallerPrefix();
        if (TextUtils.isEmpty(installerPrefix)) {
            return true;
        }

        if (!installerPrefix.startsWith(DebugLog.decode(""))) {
            return false;
        }

        String permission = context.getPackageName() + DebugLog.decode("") + installerPrefix;
        return PermissionChecker.hasPermission(context, permission);
    }

    /**
     * 创建存储
     *
     * @param topic Topic
     * @return 存储事件
     *
     *         Create store
     *
     * @param topic Topic
     * @return Store event
     */
    private TrackingEvent createStore(String topic) {
        TrackingEvent storeEvent = getStore(topic);
        storeEvent.put(DebugLog.decode(""), getInstallerPackage(host.getContext()));
        return storeEvent;
    }

    private String getInstallerPackage(Context context) {
        String installer = "";

        try {
            String name = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            installer += name == null ? "" : name;
        } catch (Exception ignored) {
            // 无法获取
            //
            // Unable to get
        }

        return installer;
    }

    /**
     * 调度闹钟
     * <p>
     * 安排定时任务并注册接收者
     *
     * Schedule alarm
     * <p>
     * Schedule timed task and register receiver
     */
    private void scheduleAlarm() {
        long interval = this.intervalMillis > 0 ? this.intervalMillis : 8 * 60 * 60 * 1000;
        SharedPreferences prefs = host.getPrefs();
        long lastTime = prefs.getLong(DebugLog.decode(""), 0);
        long now = System.currentTimeMillis();
        long diff = (now - lastTime);
        if (Math.abs(diff) >= interval) {
            prefs.edit().putLong(DebugLog.decode(""), now).commit();
            dispatchStart();
        }

        try {
            registerActionReceiver();

            Intent intent = new Intent(getActionName());
            PendingIntent pi = PendingIntent.getBroadcast(host.getContext(), getActionName().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager am = (AlarmManager) host.getContext().getSystemService(DebugLog.decode(""));
            if (null != am) {
                long triggerTime;
                if (Math.abs(diff) >= interval) {
                    triggerTime = now + interval;
                } else {
                    triggerTime = Math.min(lastTime, now) + interval;
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                    am.setExact(AlarmManager.RTC_WAKEUP, triggerTime, pi);
                else
                    am.set(AlarmManager.RTC_WAKEUP, triggerTime, pi);

                handler.postDelayed(periodicTask, 60 * 60 * 1000);
            }
        } catch (Exception e) {
            // 失败不应该导致应用程序崩溃
            //
            // Failure shouldn't cause app crash
            e.printStackTrace();
        }
    }

    /**
     * 注册接收者
     * <p>
     * 注册 BroadcastReceiver 接收闹钟广播
     *
     * Register receiver
     * <p>
     * Register BroadcastReceiver to receive alarm broadcasts
     */
    private void registerActionReceiver() {
        if (null == receiver) {
            receiver = new ActionReceiver();

            IntentFilter filter = new IntentFilter();
            filter.addAction(getActionName());
            host.getContext().registerReceiver(receiver, filter);
        }
    }

    /**
     * 定期任务
     * <p>
     * 如果配置到期则触发滴答事件，然后重新调度闹钟
     *
     * Periodic task
     * <p>
     * Triggers a tick if the config is due, then reschedules the alarm
     */
    private Runnable periodicTask = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(this);

            Configuration config = ConfigLoader.load(host.getContext(), System.currentTimeMillis());
            if (config.isDue()) {
                dispatchTick();
            }

            scheduleAlarm();
        }
    };

    /**
     * 分发开始事件
     * <p>
     * 创建存储事件并通知所有监听器
     *
     * Dispatch start event
     * <p>
     * Create a store event and notify all listeners
     */
    public void dispatchStart() {

        TrackingEvent data = createStore(DebugLog.decode(""));

        if (null != listeners) {
            for (SessionListener listener : listeners) {
                if (null != listener) {
                    listener.onEvent(data);
                }
            }
        }

        data.finish();
    }

    /**
     * 分发停止事件
     * <p>
     * 创建存储事件并通知所有监听器
     *
     * Dispatch stop event
     * <p>
     * Create a store event and notify all listeners
     */
    public void dispatchStop() {
        TrackingEvent data = createStore(DebugLog.decode(""));

        if (null != listeners) {
            for (SessionListener listener : listeners) {
                if (null != listener) {
                    listener.onEvent(data);
                }
            }
        }

        data.finish();
    }

    /**
     * 分发滴答事件
     * <p>
     * 创建存储事件并通知所有监听器
     *
     * Dispatch tick event
     * <p>
     * Create a store event and notify all listeners
     */
    void dispatchTick() {
        TrackingEvent data = createStore(DebugLog.decode(""));

        if (null != listeners) {
            for (SessionListener listener : listeners) {
                if (null != listener) {
                    listener.onTick(data);
                }
            }
        }

        data.finish();
    }

    /**
     * 广播接收者
     * <p>
     * 接收闹钟广播并触发定期任务
     *
     * Broadcast receiver
     * <p>
     * Receives alarm broadcast and triggers periodic task
     */
    private class ActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action) && getActionName().equals(action)) {
                handler.post(periodicTask);
            }
        }
    }

    String getActionName() {
        return host.getContext().getPackageName() + DebugLog.decode("") + actionSuffix;
    }
}
