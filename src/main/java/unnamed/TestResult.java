package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One entry of "my psychological tests": a finished (submitted) or unfinished test. type 1 is
 * answered by analysis, type 2 by score; questions are the 1-based options chosen so far;
 * totalCount is the test's number of questions; time is when it was last updated.
 */
public final class TestResult implements MultiItemEntity {
    private final int itemType;
    private final int id;
    private final int testId;
    /**
     * 1 means the result is an analysis (resultIntro, resultData). 2 means the result is score.
     */
    private final int type;
    private final String title;
    private final long time;
    private final String imageUrl;
    private final String resultIntro;
    private final String resultData;
    private final int score;
    /**
     * The answers in questions against this number give the progress, for example 4 of 10.
     */
    private final int totalCount;
    /**
     * Each entry is the 1-based option chosen for the question at that position. For example, [2,
     * 1] means option 2 on question 1 and option 1 on question 2.
     */
    private final List questions;
    /**
     * false means unfinished: questions holds only the answers given so far.
     */
    private final boolean finished;

    public TestResult(int itemType, int id, int testId, int type, String title, long time, String imageUrl, String resultIntro, String resultData, int score, int totalCount, List questions, boolean finished) {
        this.itemType = itemType;
        this.id = id;
        this.testId = testId;
        this.type = type;
        this.title = title;
        this.time = time;
        this.imageUrl = imageUrl;
        this.resultIntro = resultIntro;
        this.resultData = resultData;
        this.score = score;
        this.totalCount = totalCount;
        this.questions = questions;
        this.finished = finished;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    public final int getId() {
        return this.id;
    }

    public final int getTestId() {
        return this.testId;
    }

    public final int getType() {
        return this.type;
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getTime() {
        return this.time;
    }

    public final String getImageUrl() {
        return this.imageUrl;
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

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final List<Integer> getQuestions() {
        // The cast is unchecked. A list of other element types only fails where an element is read
        // as an Integer.
        return (List<Integer>) this.questions;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    /** The result line shown in the list: the result's intro. */
    public final String resultText() {
        // Only the intro appears in the list. resultData is not part of this line.
        return this.resultIntro;
    }
}
