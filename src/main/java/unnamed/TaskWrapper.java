package unnamed;

/**
 * 检查就绪任务广告包装器
 *
 * 
 * Task ready checker ad wrapper
 */
public class TaskWrapper extends BaseAd<AdReadyChecker> {

    public TaskWrapper(AdReadyChecker checker) {
        super(checker);
    }

    /**
     * 执行任务就绪检查
     *
     * Execute task ready check
     */
    @Override
    public void doLoad() {
        adObject.isAdReady();
    }
}
