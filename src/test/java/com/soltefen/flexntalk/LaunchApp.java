package com.soltefen.flexntalk;

import android.app.Activity;
import android.app.Dialog;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app the way a launcher does (the MAIN/LAUNCHER activity of the manifest), lets it
 * settle, writes a PNG of the screen and prints the view tree. Not part of the normal test run:
 * mvn -q test -Dtest=LaunchApp -Dfirebase.database.file=stubs/firebase/database.json [-Dapp.png=target/app.png] [-Dapp.click=menu]
 * app.click names view ids (comma separated) to click in turn; a dialog left open is drawn too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Activity activity = Screens.launchApp();
        Screens.idleUntil(2000, () -> false);
        for (String id : System.getProperty("app.click", "").split(",")) {
            if (id.isEmpty()) continue;
            int res = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
            System.out.println("click " + id + ": " + activity.findViewById(res).performClick());
            Screens.idleUntil(500, () -> false);
        }
        File png = new File(System.getProperty("app.png", "target/app.png"));
        Screens.savePng(activity, png);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            File dpng = new File(png.getPath().replaceFirst("(\\.png)?$", "-dialog.png"));
            Screens.saveViewPng(dialog.getWindow().getDecorView(), dpng);
            System.out.println("dialog written to " + dpng.getAbsolutePath());
        }
        System.out.println(Screens.dump(activity.getWindow().getDecorView(), ""));
        System.out.println("Launched " + activity.getClass().getName() + "; screen written to " + png.getAbsolutePath());
    }
}
