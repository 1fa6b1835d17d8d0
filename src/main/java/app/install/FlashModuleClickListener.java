/*
 * Handles the flash button in the module-created dialog. When RootUtils.commandExists finds the
 * required command, it opens InstallationActivity with the extras mode "flash" and font set to the
 * module zip path. Otherwise a short toast reports that the command was not found.
 */
package app.install;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.root.RootUtils;
import com.valrarel.emojireplacer.Activity.InstallationActivity;
import com.valrarel.emojireplacer2.R;

public final class FlashModuleClickListener implements View.OnClickListener {
    public final DialogHolder owner;
    public final String moduleZipPath;

    public FlashModuleClickListener(DialogHolder holder, String moduleZipPath) {
        owner = holder;
        this.moduleZipPath = moduleZipPath;
    }

    @Override
    public final void onClick(View v) {
        if (RootUtils.commandExists("magisk")) {
            Context context = owner.host.context;
            Intent intent = new Intent(owner.host.context, InstallationActivity.class);
            context.startActivity(intent.putExtra("mode", "flash").putExtra("font", moduleZipPath));
        } else {
            Toast.makeText(owner.host.context, R.string.not_found_magisk_manager, Toast.LENGTH_SHORT).show();
        }
    }
}
