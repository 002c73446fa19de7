package unnamed;

/**
 * The result page's data of one psychological test: type 1 answers to an analysis, type 2 a
 * score; time is when the result was made.
 */
public final class ReportData {
    /**
     * 1 means the result is an analysis (resultIntro, resultData). 2 means the result is the score
     * below.
     */
    private final int type;
    private final int testId;
    /**
     * This is the moment the result was made, not when it is shown.
     */
    private final long time;
    private final String resultIntro;
    private final String resultData;
    /**
     * This is the result of type 2 tests.
     */
    private final int score;

    public ReportData(int type, int testId, long time, String resultIntro, String resultData, int score) {
        this.type = type;
        this.testId = testId;
        this.time = time;
        this.resultIntro = resultIntro;
        this.resultData = resultData;
        this.score = score;
    }

    public final int getType() {
        return this.type;
    }

    public final int getTestId() {
        return this.testId;
    }

    public final long getTime() {
        return this.time;
    }

    public final String getResultIntro() {
        return this.resultIntro;
    }

    public final String getResultData() {
        return this.resultData;
    }

    public final int getScore() {
        return this.score;
    }
}
