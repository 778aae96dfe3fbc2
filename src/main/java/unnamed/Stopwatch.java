package unnamed;

import java.util.concurrent.TimeUnit;

/***
 * 秒表计时器
 *
 * 用于测量和管理时间间隔，支持多种时间单位转换
 *
 * 
 * Stopwatch timer
 *
 * Used to measure and manage time intervals, supports conversion of various time units
 */
public class Stopwatch {

    private boolean running = false;
    private long startMillis;
    private long accumulatedMillis;

    private TimeUnit unit;


    /***
     * 构造函数
     *
     * Constructor
     *
     * @param outputUnit 输出时间单位
     */
    public Stopwatch(TimeUnit outputUnit) {
        unit = outputUnit;
        accumulatedMillis = 0L;
    }

    /***
     * 获取已流逝的毫秒数
     * @return 返回已流逝的毫秒数
     * Get the elapsed milliseconds
     * @return Return the number of elapsed milliseconds
     */
    private long elapsedMillis() {
        if (running) {
            return (System.currentTimeMillis() - startMillis) + accumulatedMillis;
        } else {
            return accumulatedMillis;
        }
    }

    /***
     * 获取流逝的时间（使用预设单位）
     * @return 以预设单位返回已流逝的时间
     * Get the elapsed time (using a preset unit)
     * @return Returns the time elapsed in the preset unit
     */
    public float getElapsed() {
        return getElapsedIn(unit);
    }

    /***
     * 获取指定单位的流逝时间
     * @param finalUnit 目标时间单位
     * @return 返回指定单位的流逝时间，异常时返回0
     * Get the elapsed time in the specified unit
     * @param finalUnit Target time unit
     * @return Returns the elapsed time in the specified unit, returns 0 if exception occurs
     */
    public float getElapsedIn(TimeUnit finalUnit) {
        float result = elapsedMillis();
        try {
            if (finalUnit != TimeUnit.MILLISECONDS) {
                if (finalUnit == TimeUnit.SECONDS) {
                    result = result / 1000.0f;
                } else if (finalUnit == TimeUnit.MINUTES) {
                    result = (result / 1000.0f) / 60.0f;
                } else if (finalUnit == TimeUnit.HOURS) {
                    result = ((result / 1000.0f) / 60.0f) / 60.0f;
                } else if (finalUnit == TimeUnit.DAYS) {
                    result = (((result / 1000.0f) / 60.0f) / 60.0f) / 24.0f;
                } else if (finalUnit == TimeUnit.MICROSECONDS) {
                    result = result * 1000.0f;
                } else if (finalUnit == TimeUnit.NANOSECONDS) {
                    result = result * 1000000.0f;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = 0f;
        }
        return result;
    }

    /***
     * 从指定的开始时间启动秒表
     * @param fromMillis 开始时间（毫秒）
     * Start the stopwatch from the specified start time
     * @param fromMillis Start time (milliseconds)
     */
    public void startAt(long fromMillis) {
        startMillis = fromMillis;
        running = true;
    }

    /***
     * 获取已流逝的单位数（整数）
     * @return 返回已流逝的单位数
     * Get the number of elapsed units (integer)
     * @return Returns the number of elapsed units
     */
    public long getElapsedUnits() {
        return (long) getElapsed();
    }

    /***
     * 停止秒表计时
     * Stop stopwatch timing
     */
    public void stop() {
        accumulatedMillis = elapsedMillis();
        running = false;
    }
}
