package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Hands an exported file to another app (a slicer, or any app that takes it): the bytes are
 * written to the app's cache folder "handoff" and sent, as HandOffProvider's content Uri, to the
 * destination app's package with ACTION_SEND. A null destination lets the user choose the app.
 */
public final class HandOffSender {
    public final ScreenModel owner;

    public HandOffSender(ScreenModel owner) {
        this.owner = owner;
    }

    /**
     * Writes bytes as fileName and sends them to destination. Gives null when it was handed over,
     * otherwise the message to show. It doesn't suspend; continuation is not resumed.
     */
    public Object save(String destination, String fileName, byte[] bytes, Object continuation) {
        Context context = owner.host != null && owner.host.activity != null ? owner.host.activity : owner.application;
        if (context == null) {
            return "Couldn't export";
        }
        File dir = new File(context.getCacheDir(), "handoff");
        File file = new File(dir, fileName);
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("no folder " + dir);
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
        } catch (IOException e) {
            return "Couldn't write " + fileName;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(HandOffProvider.typeOf(fileName));
        send.putExtra(Intent.EXTRA_STREAM, HandOffProvider.uriFor(file));
        send.putExtra(Intent.EXTRA_TITLE, fileName);
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent start = destination != null ? send.setPackage(destination) : Intent.createChooser(send, fileName);
        if (!(context instanceof android.app.Activity)) {
            start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(start);
        } catch (RuntimeException e) {
            // No such app, or the system refused the file's Uri.
            return "Couldn't send " + fileName + (destination != null ? " to " + destination : "");
        }
        return null;
    }
}
