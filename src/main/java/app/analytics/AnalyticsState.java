package app.analytics;

public class AnalyticsState {

    /** The page whose fragment was created last. */
    public static String currentPage;
}
