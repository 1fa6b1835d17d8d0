/*
 * Shows the outcome of a module build; CallableResultTask posts both methods to the main looper.
 * Nothing is shown when owner.listener is null. For onSuccess, true dismisses the progress dialog
 * and builds a result dialog with the zip path and a flash button, while false shows errorMessage
 * in a toast. onError shows the exception's message the same way.
 */
package app.install;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.root.RootUtils;
import app.async.TaskRunner;
import com.valrarel.emojireplacer.MyApplication;
import com.valrarel.emojireplacer2.R;

public class ModuleCreateCallback implements TaskRunner.ResultCallback {

    public final ModuleBuilder owner;

    public ModuleCreateCallback(final ModuleBuilder owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be a non-null Boolean; any other value throws on this cast or when it is
        // unboxed below.
        final Boolean generationResult = (Boolean) result;

        if (owner.listener != null) {
            if (generationResult) {
                owner.publishProgress("- Done ✅");
                final String moduleZipPath = owner.moduleZipPath;
                final DialogHolder holder = (DialogHolder) owner.listener;
                View view = LayoutInflater.from(holder.host.context)
                        .inflate(R.layout.magisk_created_dialog, null);
                TextView message = view.findViewById(R.id.msg);
                view.findViewById(R.id.flash_module)
                        .setOnClickListener(new FlashModuleClickListener(holder, moduleZipPath));
                Context context = holder.host.context;
                // The resource string is formatted with the zip path as both of its arguments.
                InstallDialogHelper.setHtmlWithLinks(context, message,
                        context.getString(R.string.module_generated, moduleZipPath, moduleZipPath));
                // The progress dialog is closed before the result dialog is built.
                holder.progressDialog.dismiss();
                b.e.a.a.b_2.a dialogBuilder = new b.e.a.a.b_2.a(holder.host.context);
                dialogBuilder.b_4 = b.e.a.a.e.a.HEADER_WITH_ICON;
                dialogBuilder.a(view, 0, 0, 0, 0);
                dialogBuilder.b(RootUtils.successDrawable);
                dialogBuilder.g(Boolean.TRUE);
                dialogBuilder.f();
                MyApplication.vibrate();
            } else {
                owner.publishProgress("❎");
                final String errorMessage = owner.errorMessage;
                final DialogHolder holder = (DialogHolder) owner.listener;
                MyApplication.vibrate();
                holder.progressDialog.dismiss();
                // errorMessage is whatever ModuleBuilderTask last set, and it may be null when the
                // task failed on an IOException.
                Toast.makeText(holder.host.context, errorMessage, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onError(String errorMessage) {
        if (owner.listener != null) {
            final DialogHolder holder = (DialogHolder) owner.listener;
            MyApplication.vibrate();
            holder.progressDialog.dismiss();
            Toast.makeText(holder.host.context, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
