/*
 * Holds one score band of a scored test, with final fields only; a score falls in the band when
 * minScore ≤ score ≤ maxScore.
 */
package unnamed;

/**
 * One "min-max分：text" rule of a scored psychological test. Both bounds are inclusive.
 */
public final class ScoreRange {
    /**
     * With inclusive bounds, a band of 0-10 holds both 0 and 10, eleven scores in all.
     */
    private final int minScore;
    private final int maxScore;
    private final String description;

    public ScoreRange(int minScore, int maxScore, String description) {
        this.minScore = minScore;
        this.maxScore = maxScore;
        this.description = description;
    }

    public final int getMinScore() {
        return this.minScore;
    }

    public final int getMaxScore() {
        return this.maxScore;
    }

    public final String getDescription() {
        return this.description;
    }
}
