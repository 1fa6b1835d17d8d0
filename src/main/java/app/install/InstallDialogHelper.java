/*
 * Offers two dialog helpers. setHtmlWithLinks turns HTML into styled text, replaces each URLSpan
 * with a UrlCopySpan over the same range, and makes links tappable. createWithDialog shows a
 * dialog titled with the module name, then builds the module in the background. ModuleBuilder
 * reports through a DialogHolder that is given the log view and the dialog, and
 * ModuleCreateCallback receives the task's result.
 */
package app.install;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.root.RootUtils;
import app.async.TaskRunner;

import com.valrarel.emojireplacer2.R;

public class InstallDialogHelper {
	public Context context;
    
    public InstallDialogHelper(Context context){
        this.context = context;
    }

    /**
     * Copies into a SpannableStringBuilder so spans can be added and removed. Empty HTML yields no
     * spans and sets empty text.
     */
    public static void setHtmlWithLinks(Context context, TextView textView, String html) {
        CharSequence text = Html.fromHtml(html);
        SpannableStringBuilder strBuild = new SpannableStringBuilder(text);
        int length = text.length();
        URLSpan[] spans = strBuild.getSpans(0,length,URLSpan.class);
        for (URLSpan span : spans) {
            // Start, end and flags are read before removeSpan, because a detached span reports -1
            // for its position.
            int start = strBuild.getSpanStart(span);
            int end = strBuild.getSpanEnd(span);
            int flags = strBuild.getSpanFlags(span);
            UrlCopySpan copySpan = new UrlCopySpan(context, span);
            strBuild.setSpan(copySpan, start, end, flags);
            strBuild.removeSpan(span);
        }
        textView.setText(strBuild);
        // Without LinkMovementMethod, the clickable spans render but taps are not delivered to
        // them.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

	 public void createWithDialog(final String moduleName,final String fontPath){
	 	//---------alertDialog---------//
	    b.e.a.a.b_2.a alertBuilder;
	    b.e.a.a.b_2 alertDialog;

        View dialogView = LayoutInflater.from(context).inflate(R.layout.magisk_waiting_dialog, null);
        TextView title = dialogView.findViewById(R.id.title);
        TextView logs = dialogView.findViewById(R.id.logs);
        logs.setText("");
        title.setText(context.getString(R.string.creating,moduleName));
        alertBuilder = new b.e.a.a.b_2.a(context);
        alertBuilder.b_4 = b.e.a.a.e.a.HEADER_WITH_ICON;
        alertBuilder.b(RootUtils.infoDrawable);
        alertBuilder.g_4 = false;
        alertBuilder.a(dialogView,0,0,0,0);

        // Shown before the task starts so it is visible for the whole build.
        alertDialog = new b.e.a.a.b_2(alertBuilder);
        alertDialog.show();
        //---------alertDialog---------//

		ModuleBuilder builder = new ModuleBuilder(context,moduleName,fontPath);
        // Assigned before executeAsync, since the build may begin reporting as soon as it runs on
        // another thread.
        builder.listener = new DialogHolder(this, logs, alertDialog);
		TaskRunner taskRunner = new TaskRunner();
        ModuleBuilderTask builderTask = new ModuleBuilderTask(builder);
		ModuleCreateCallback createModuleCallback = new ModuleCreateCallback(builder);
		taskRunner.executeAsync(builderTask,createModuleCallback);
	 }
}
