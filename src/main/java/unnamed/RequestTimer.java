package unnamed;

import java.util.Map;

/**
 * 请求计时器
 * <p>
 * 记录开始、暂停和停止时间，并将经过的时间传给计时桥
 *
 * 
 * Request timer
 *
 * Records start, pause and stop times and passes elapsed times to the timer bridge
 */
public class RequestTimer {

    // 开始时间
    //
    // Start time
    long startTime = 0l;
    // 暂停时间
    //
    // Pause time
    long pauseTime = 0l;
    // 停止时间
    //
    // Stop time
    long stopTime = 0l;

    // 计时器
    //
    // Timer
    TimerHost tracker;

    /**
     * 构造函数
     *
     * Constructor
     */
    RequestTimer(TimerHost tracker) {
        this.tracker = tracker;
    }

    /**
     * 计算停止后经过的时间（最多一小时）
     *
     * @return 经过的时间（毫秒）
     *
     *         Calculate elapsed time after stop (at most one hour)
     *
     * @return Elapsed time (milliseconds)
     */
    private long sinceStop() {
        return this.stopTime <= 0l ? 0l : Math.min(Math.abs(System.currentTimeMillis() - stopTime), 60 * 60 * 1000);
    }

    /**
     * 计算暂停后经过的时间（最多一小时）
     *
     * @return 经过的时间（毫秒）
     *
     *         Calculate elapsed time after pause (at most one hour)
     *
     * @return Elapsed time (milliseconds)
     */
    private long sincePause() {
        return this.pauseTime <= 0l ? 0l : Math.min(Math.abs(System.currentTimeMillis() - pauseTime), 60 * 60 * 1000);
    }

    /**
     * 计算开始后经过的时间（最多一小时）
     *
     * @return 经过的时间（毫秒）
     *
     *         Calculate elapsed time after start (at most one hour)
     *
     * @return Elapsed time (milliseconds)
     */
    private long sinceStart() {
        return this.startTime <= 0l ? 0l : Math.min(Math.abs(System.currentTimeMillis() - startTime), 60 * 60 * 1000);
    }

    /**
     * 记录会话数据
     *
     * Log session data
     */
    void logSession(Map<String, Object> additionalFields) {
        TimerBridge.logSession(tracker, additionalFields);
    }

    /**
     * 记录事件
     *
     * Log event
     */
    void logEvent(Map<String, Object> additionalFields) {
        TimerBridge.logEvent(tracker, additionalFields);
    }

    /**
     * 标记开始事件
     * <p>
     * 记录开始时间
     *
     * Mark start event
     * <p>
     * Record start time
     */
    void markStart() {
        startTime = System.currentTimeMillis();
        TimerBridge.markStart(tracker);
    }

    /**
     * 通知暂停事件
     *
     * Notify pause event
     */
    void notifyPause(PauseCallback callback) {
        TimerBridge.notifyPause(tracker, sincePause(), callback);
    }

    /**
     * 通知继续事件
     *
     * Notify resume event
     */
    void notifyResume(PauseCallback callback) {
        TimerBridge.notifyResume(tracker, sincePause(), callback);
    }

    /**
     * 结束会话
     * <p>
     * 重置暂停时间并传递开始后经过的时间
     *
     * Stop session
     * <p>
     * Reset pause time and pass the time elapsed since start
     */
    void stopSession(ResumeCallback callback) {
        pauseTime = 0l;
        TimerBridge.stopSession(tracker, sinceStart(), callback);
    }

    /**
     * 发送结束事件（类型 1）
     *
     * Send end event (type 1)
     */
    void sendEndEvent() {
        TimerBridge.sendEvent(tracker, sinceStop(), 1, null);
    }

    /**
     * 标记停止
     * <p>
     * 记录停止时间
     *
     * Mark stop
     * <p>
     * Record stop time
     */
    void markStop() {
        stopTime = System.currentTimeMillis();
        TimerBridge.markStop(tracker);
    }

    /**
     * 发送带回调的事件（类型 2）
     *
     * Send event with callback (type 2)
     */
    void sendTimedEvent(ResumeCallback callback) {
        TimerBridge.sendEvent(tracker, sinceStop(), 2, callback);
    }

    /**
     * 标记暂停
     * <p>
     * 记录暂停时间并传递开始后经过的时间
     *
     * Mark pause
     * <p>
     * Record pause time and pass the time elapsed since start
     */
    void markPause(PauseCallback callback) {
        pauseTime = System.currentTimeMillis();
        TimerBridge.markPause(tracker, sinceStart(), callback);
    }

    /**
     * 通知刷新事件
     *
     * Notify refresh event
     */
    void notifyRefresh(PauseCallback callback) {
        TimerBridge.notifyRefresh(tracker, sincePause(), callback);
    }

    /**
     * 发送开始事件（类型 0）
     *
     * Send start event (type 0)
     */
    void sendStartEvent() {
        TimerBridge.sendEvent(tracker, sinceStop(), 0, null);
    }
}
