package services;

import helpers.ErrorReporter;

/** Stand-in for the Mobile Ads SDK's service locator: the one link opener. */
public final class AppServices {
    public static final AppServices instance = new AppServices();

    public final ErrorReporter errorReporter = new ErrorReporter();
}
