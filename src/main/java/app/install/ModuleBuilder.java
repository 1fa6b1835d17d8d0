/*
 * Holds the inputs and mutable state of one module build and supplies two of its steps.
 * ModuleBuilderTask extracts a template into magiskDir, then calls copyFonts and editModuleProp on
 * it, and records errorMessage and moduleZipPath on the builder. publishProgress sends log lines
 * to the main thread for the DialogHolder set as listener. ModuleCreateCallback reads the same
 * fields once the build ends.
 */
package app.install;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.root.RootUtils;
import com.valrarel.emojireplacer2.R;
import app.material.util.ViewUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Objects;

public class ModuleBuilder {

    public final Context context;
    public final String moduleName;
    /**
     * Working directory, under RootUtils.appDir, that ModuleBuilderTask extracts into, edits, zips
     * and then deletes.
     */
    public final String magiskDir = RootUtils.appDir + ".Magisk/";
    public final String emojiFontPath;
    /**
     * When this is null, progress is dropped. When it is set it must be a DialogHolder, because
     * publishProgress and ModuleCreateCallback both cast it to one.
     */
    public ProgressListener listener;
    public String errorMessage;
    public String moduleZipPath;

    public ModuleBuilder(Context context, String moduleName, String emojiFontPath) {
        this.context = context;
        this.moduleName = moduleName;
        this.emojiFontPath = emojiFontPath;
    }

    public interface ProgressListener {
    }

    public final void publishProgress(String log) {
        // Append the log line on the main thread when a listener is attached
        if (listener != null) {
            DialogHolder holder = (DialogHolder) listener;
            // publishProgress is called from the worker thread, so the line is posted to the main
            // looper instead of touching logView directly.
            new Handler(Looper.getMainLooper()).post(new AppendLogRunnable(holder, log));
        }
    }

    public static boolean copyFonts(ModuleBuilder builder) {
        final String systemFontsDir = builder.magiskDir + "system/fonts/";
        File file = new File(systemFontsDir, "modkit.zfont");
        // Removes this file from the extracted fonts directory before the font is added.
        ViewUtils.deleteFile(file, false);
        builder.publishProgress("- Add NotoColorEmoji.ttf ");
        // The source font is always written under this fixed name, whatever the source file is
        // called.
        String targetPath = new File(systemFontsDir, "NotoColorEmoji.ttf").getPath();
        boolean isCopied = false;
        File sourceFile = new File(builder.emojiFontPath);
        // A missing path or a directory skips the copy, so isCopied stays false and the step
        // fails.
        if (sourceFile.isFile()) {
            FileInputStream in = null;
            FileOutputStream out = null;
            try {
                in = new FileInputStream(sourceFile);
                out = new FileOutputStream(new File(targetPath));
                FileChannel inChannel = in.getChannel();
                FileChannel outChannel = out.getChannel();
                // Copies the source's full size in one channel transfer, starting at byte 0.
                inChannel.transferTo(0L, inChannel.size(), outChannel);
                isCopied = true;
            } catch (Exception e) {
                // A failed copy is reported through the progress log below
            } finally {
                ViewUtils.closeQuietly(in);
                ViewUtils.closeQuietly(out);
            }
        }
        // These one-char marks are appended to the end of the log line just written.
        builder.publishProgress(isCopied ? "✅" : "❎");
        // The font must be copied and the fonts dir hold an entry. requireNonNull throws if the dir
        // is missing.
        return isCopied && Objects.requireNonNull(new File(systemFontsDir).list()).length > 0;
    }

    public static boolean editModuleProp(final ModuleBuilder builder) {
        final String moduleProp = builder.magiskDir + "module.prop";
        final File file = new File(moduleProp);

        // Lines are rejoined with '\n' so the placeholders can be replaced in one string. If
        // reading fails, whatever was read, possibly nothing, is still written back.
        final StringBuilder fileContents = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(new FileReader(file));
            String line;
            while ((line = reader.readLine()) != null)
                fileContents.append(line).append('\n');
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String fileContentsStr = fileContents.toString();
        // Each replacement is literal and hits every occurrence. For example, moduleName "a" has
        // hashCode 97, which gives the id emoji-replacer-3007. A negative hash puts a minus sign
        // in the id, and the int product can wrap.
        fileContentsStr = fileContentsStr
                .replace("#ID", "emoji-replacer-" + builder.moduleName.hashCode()*31)
                .replace("#NAME", builder.moduleName)
                .replace("#VERSION", "1.2.1")
                .replace("versionCode=1", "versionCode=4")
                .replace("#AUTHOR", builder.context.getString(R.string.module_author))
                .replace("#DESC", builder.context.getString(R.string.module_desc));

        File modProp = new File(moduleProp);
        if (modProp.exists()) ViewUtils.deleteFile(modProp, false);
        try {
            FileWriter fileWriter = new FileWriter(moduleProp);
            fileWriter.append(fileContentsStr);
            fileWriter.flush();
            fileWriter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only checks that the file exists again; it does not confirm what was written.
        return modProp.exists();
    }
}
