/*
 * Runs one module build as a Callable on TaskRunner's worker thread and returns whether it fully
 * succeeded. The steps run in a fixed order, each relying on the one before. It clears the working
 * directory, extracts the bundled template into it, copies the font and edits module.prop. It then
 * creates RootUtils.magiskDir, zips the working directory there as moduleName.zip, and deletes the
 * working directory. A failing step sets builder.errorMessage and the call returns false.
 */
package app.install;

import app.root.RootUtils;
import app.material.util.ViewUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

public class ModuleBuilderTask implements Callable {
    public final ModuleBuilder builder;

    public ModuleBuilderTask(final ModuleBuilder builder) {
        this.builder = builder;
    }

    @Override
    public Object call() {
        try {
            // Clears leftovers from an earlier build so they are not zipped into this module.
            ViewUtils.deleteFile(new File(builder.magiskDir), true);
            builder.publishProgress("- Extracting template.zip... ");
            // Opening the asset can throw IOException, which jumps to the catch and returns false
            // with errorMessage left as it was.
            boolean unzip = ViewUtils.unzip(builder.context.getAssets().open("m.modkit"), builder.magiskDir);
            if (!unzip) {
                builder.errorMessage = "Can't extract zip";
            } else {
                boolean copyFont = ModuleBuilder.copyFonts(builder);
                if (!copyFont) {
                    builder.errorMessage = "Can't copy font files";
                } else {
                    builder.publishProgress("- Edit module.prop... ");
                    boolean editModuleProp = ModuleBuilder.editModuleProp(builder);
                    if (!editModuleProp) {
                        builder.errorMessage = "Can't edit module.prop";
                    } else {
                        builder.publishProgress("✅");
                        File file = new File(RootUtils.magiskDir);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        builder.publishProgress("- Creating " + builder.moduleName + ".zip ");
                        // The path is set before zipping, so it is filled in even when zipping
                        // fails; ModuleCreateCallback reads it on success.
                        builder.moduleZipPath =
                                new File(file, builder.moduleName + ".zip").getPath();
                        boolean zipDirectory = ViewUtils.zipDirectory(builder.magiskDir, builder.moduleZipPath);
                        if (!zipDirectory) {
                            builder.errorMessage = "Can't create a zip file.";
                        } else {
                            builder.publishProgress("✅");
                            // The cleanup's result becomes the task's result, so a finished zip
                            // still yields a failure, with no errorMessage set, if deleting the
                            // working directory fails.
                            return ViewUtils.deleteFile(new File(builder.magiskDir), true);
                        }
                    }
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return false;
    }
}
