package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.im.sdk.session.event.EventType;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONObject;

/***
 * 消息调度器
 *
 * 继承自 Handler，负责处理会话控制器的各种消息
 *
 * 
 * Message dispatcher
 *
 * Extends Handler, responsible for handling various messages from session controller
 */
public class MessageDispatcher extends Handler {
    /**
     * 会话控制器的弱引用
     *
     * Weak reference to session controller
     */
    private WeakReference<SessionController> owner;

    /***
     * 构造函数
     *
     * Constructor
     *
     * @param sessionController 会话控制器
     * @param looper            消息循环器
     */
    MessageDispatcher(SessionController sessionController, Looper looper) {
        super(looper);
        owner = new WeakReference<>(sessionController);
    }

    /***
     * 分发事件对象消息
     * @param msg 要处理的消息
     * Dispatch event object message
     * @param msg Message to process
     */
    private void handleEventMessage(Message msg) {
        if (null != msg && null != msg.obj) {
            if (msg.what == 11) {
                if (msg.obj instanceof TrackingEvent) {
                    ((TrackingEvent) msg.obj).finish();
                } else if (msg.obj instanceof EventBatch) {
                    ((EventBatch) msg.obj).finish();
                } else if (msg.obj instanceof EventQueue) {
                    ((EventQueue) msg.obj).finish();
                }
            } else if (msg.what == 13) {
                if (msg.obj instanceof TrackingEvent) {
                    TrackingEvent.startEvent((TrackingEvent) msg.obj);
                } else if (msg.obj instanceof EventBatch) {
                    EventBatch.startEvent((EventBatch) msg.obj);
                } else if (msg.obj instanceof EventQueue) {
                    EventQueue.startEvent((EventQueue) msg.obj);
                }
            } else if (msg.what == 12) {
                if (msg.obj instanceof TrackingEvent) {
                    TrackingEvent.stopEvent((TrackingEvent) msg.obj);
                } else if (msg.obj instanceof EventBatch) {
                    EventBatch.stopEvent((EventBatch) msg.obj);
                } else if (msg.obj instanceof EventQueue) {
                    EventQueue.stopEvent((EventQueue) msg.obj);
                }
            } else if (msg.what == 14) {
                if (msg.obj instanceof TrackingEvent) {
                    TrackingEvent.pauseEvent((TrackingEvent) msg.obj);
                } else if (msg.obj instanceof EventBatch) {
                    EventBatch.pauseEvent((EventBatch) msg.obj);
                } else if (msg.obj instanceof EventQueue) {
                    EventQueue.pauseEvent((EventQueue) msg.obj);
                }
            }
        }
    }

    /***
     * 发送更新消息
     *
     * Send update message
     */
    void sendUpdate() {
        Message message = Message.obtain();
        message.what = 10;
        sendMessage(message);
    }

    /***
     * 发送进度消息
     *
     * @param progress 进度值
     * @param delay    延迟时间（毫秒）
     *
     *                 Send progress message
     *
     * @param progress Progress value
     * @param delay    Delay time (milliseconds)
     */
    void sendProgress(int progress, long delay) {
        removeMessages(9);

        long delayMillis = Math.max(0L, delay);
        Message msgProgress = Message.obtain(); // 创建新消息
        msgProgress.what = 9; // 进度消息
        msgProgress.arg1 = progress;
        sendMessageDelayed(msgProgress, delayMillis);
    }

    /***
     * 发送待处理项目消息
     *
     * @param items 待处理项目列表
     *
     * Send pending items message
     *
     * @param items List of pending items
     */
    void sendPending(List<AdConfigItem> items) {
        if (null != items && items.size() != 0) {
            Message message = Message.obtain();
            message.what = 6;

            message.obj = items;
            sendMessage(message);
        }
    }

    /***
     * 发送事件开始消息
     *
     * @param data 事件数据
     *
     *             Send event start message
     *
     * @param data Event data
     */
    void sendStartEvent(JSONObject data) {
        Message message = Message.obtain();
        message.what = 2;
        message.obj = data;
        sendMessage(message);
    }

    /***
     * 发送队列项目消息
     *
     * @param items 队列项目列表
     *
     *              Send queued items message
     *
     * @param items List of queued items
     */
    void sendQueued(List<AdConfigItem> items) {
        if (null != items && items.size() != 0) {
            Message message = Message.obtain();
            message.what = 8;
            message.obj = items;
            sendMessage(message);
        }
    }

    /***
     * 发送事件停止消息
     *
     * @param data 事件数据
     *
     *             Send event stop message
     *
     * @param data Event data
     */
    void sendStopEvent(JSONObject data) {
        Message message = Message.obtain();
        message.what = 3;
        message.obj = data;
        sendMessage(message);
    }

    /***
     * 发送事件暂停消息
     *
     * @param data 事件数据
     *
     *             Send event pause message
     *
     * @param data Event data
     */
    void sendPauseEvent(JSONObject data) {
        Message message = Message.obtain();
        message.what = 1;
        message.obj = data;
        sendMessage(message);
    }

    /***
     * 处理消息
     *
     * @param msg 要处理的消息
     *
     *            Handle message
     *
     * @param msg Message to handle
     */
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        SessionController controller = owner.get();
        if (controller == null) return;

        if (msg.what == 10) {
            controller.update();
        } else if (msg.what == 9) {
            // 特殊的进度消息
            //
            // Special progress message
            controller.progress(msg.arg1); // 使用arg1传递进度值
        } else if (msg.what == 1) {
            controller.dispatch(EventType.PAUSE, (JSONObject) msg.obj);
        } else if (msg.what == 2) {
            JSONObject data = (JSONObject) msg.obj;
            // 记录开始事件
            //
            // Record start event
            controller.dispatch(EventType.START, data);
        } else if (msg.what == 3) {
            JSONObject data = (JSONObject) msg.obj;
            // 记录停止事件
            //
            // Record stop event
            controller.dispatch(EventType.STOP, data);
        } else if (msg.what == 4) {
            controller.getTracker().removeById(msg.getData().getLong(DebugLog.decode("AhE=")));
        } else if (msg.what == 6) {
            controller.getTracker().recordAttempts((List<AdConfigItem>) msg.obj);
        } else if (msg.what == 7) {
            controller.getTracker().removeAd((AdConfigItem) msg.obj);
        } else if (msg.what == 5) {
            controller.getTracker().removeByIds((long[]) msg.obj);
        } else if (msg.what == 8) {
            controller.getTracker().removeAds((List<AdConfigItem>) msg.obj);
        } else if (msg.what == 11 ||
                msg.what == 12 ||
                msg.what == 13 ||
                msg.what == 14) {
            handleEventMessage(msg);
        }
    }
}
