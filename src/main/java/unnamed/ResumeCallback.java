package unnamed;

/** Why an ad-record load gave no ad. */
public enum ResumeCallback {
    FREQUENCY_LIMITED, NO_NETWORK, INVALID_CACHE, NO_RESULT, EMPTY_RESULT
}
