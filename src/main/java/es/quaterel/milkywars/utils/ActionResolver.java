/*
 * Declares the platform-side calls the game makes for sign-in, leaderboard display, score
 * submission, achievement unlocks and increments, and data update and load, with AchievementType
 * naming three achievement kinds.
 */
package es.quaterel.milkywars.utils;

public interface ActionResolver
{
    public static enum AchievementType {BY_GAME, BY_SHOOT, ALL_TIME };

    public void loginGPGS();

    public void getLeaderboardGPGS(int TOTAL);

    public boolean getSignedInGPGS();

    public void submitScoreGPGS(int GRIS, int score);

    public void unlockAchievementGPGS(AchievementType by_game, int all_games);

    public void getAchievementsGPGS();
    public void dataUpdate(int achievement, String bool);
    public void dataLoad(int vuelta);

    void incrementAchievementGPGS(AchievementType type, int steps, int all_time);
}
