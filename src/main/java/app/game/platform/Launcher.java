package app.game.platform;

/** The platform's launcher (AndroidLauncher); callers cast it to reach its members. */
public interface Launcher {
}
