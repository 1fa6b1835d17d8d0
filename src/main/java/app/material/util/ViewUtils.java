/*
 * Static helpers for Material-style views, theme attributes, zip archives, a background executor,
 * component graphs and network checks; most methods are independent and keep no state. The one
 * shared state is the static basePath: zipDirectory sets it before calling addFilesToZip, which
 * strips that prefix from each file path to name entries, so a direct call to addFilesToZip relies
 * on basePath already matching its source tree. Theme lookups all go through
 * resolveThemeAttribute, and getThemeBoolean, requireThemeAttribute, resolveThemeAttrOrDefault and
 * getViewThemeAttribute build on it.
 */
package app.material.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewParent;

import b.f.a.c.w.g_2;
import b.f.a.c.w.i_2;
import b.f.c.k.c_2;
import b.f.c.k.d_2;
import b.f.c.k.p;
import b.f.c.k.r;
import b.f.c.k.s;
import b.f.c.l.e.k.n0;
import b.f.c.l.e.k.o0;
import b.f.c.w.e_2;
import b.f.c.w.f_2;

import com.valrarel.emojireplacer2.R;

import d.b.i.w0;
import d.i.j.q;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public final class ViewUtils {
    /**
     * Prefix removed from absolute file paths to form zip entry names; zipDirectory writes it and
     * addFilesToZip reads it, so every caller of either method shares it.
     */
    public static String basePath;

    /**
     * Changes field o of the background's g_2 state only when the background is a g_2 and the
     * value differs, so repeated calls with the same value never trigger w(); other backgrounds
     * are left untouched.
     */
    public static void setBackgroundShadowAlpha(View view, float value) {
        Drawable d = view.getBackground();
        if (d instanceof g_2) {
            g_2 materialShapeDrawable = (g_2) d;
            g_2.b_2 drawableState = materialShapeDrawable.g;
            if (drawableState.o != value) {
                drawableState.o = value;
                materialShapeDrawable.w();
            }
        }
    }

    /**
     * Sums q.m over every ancestor that is a View and stores the total in the state's field n, but
     * only when the state's b model is non-null with its a_4 flag set; two ancestors reporting 2
     * and 4, for example, give 6. w() runs only when the stored total changes.
     */
    public static void updateCompatElevation(View view, g_2 d) {
        // Used as a flag: 1 when the shape model allows the update, 0 otherwise.
        int elevation = 0;
        g_2.b_2 drawableState = d.g;
        b.f.a.c.o.a shapeAppearanceModel = drawableState.b;
        if (shapeAppearanceModel != null && shapeAppearanceModel.a_4) {
            elevation = 1;
        }
        if (elevation != 0) {
            float cumulativeElevation = 0.0f;
            ViewParent p = view.getParent();
            while (p instanceof View) {
                cumulativeElevation += q.m((View) p);
                p = p.getParent();
            }
            if (drawableState.n != cumulativeElevation) {
                drawableState.n = cumulativeElevation;
                d.w();
            }
        }
    }

    /**
     * Extracts each entry of the stream under destinationFolder, returning true once the whole
     * stream is read and false on any exception after closing the open streams. Directory entries
     * create nothing themselves; parent folders are made when a file inside them is written.
     */
    public static boolean unzip(InputStream inputStream, String destinationFolder) {
        ZipInputStream zipInputStream = new ZipInputStream(inputStream);
        FileOutputStream fos = null;

        try {
            // Canonical form of the destination, with a trailing separator added for the prefix
            // test so that a sibling folder such as "out2" does not pass as being inside "out".
            String destinationPath = new File(destinationFolder, ".").getCanonicalPath();
            String destinationPrefix = destinationPath.endsWith(File.separator) ? destinationPath : destinationPath + File.separator;
            for (ZipEntry entry = zipInputStream.getNextEntry(); entry != null; entry = zipInputStream.getNextEntry()) {
                String entryName = entry.getName();
                File f = new File(destinationFolder, entryName);
                String canonicalPath = f.getCanonicalPath();
                // An entry whose canonical path resolves outside the destination, for example a
                // name containing "../", is skipped with a printed message instead of being
                // written, and the rest of the archive is still processed.
                if (!canonicalPath.equals(destinationPath) && !canonicalPath.startsWith(destinationPrefix)) {
                    System.out.println("SecurityException");
                } else if (!entry.isDirectory()) {
                    File destFile = new File(destinationFolder, entryName);
                    File p = destFile.getParentFile();
                    // A file with no parent, or whose parent folder cannot be created, is skipped
                    // without an error.
                    boolean success = p != null;
                    if (success && !p.exists()) {
                        success = p.mkdirs();
                    }

                    if (success) {
                        fos = new FileOutputStream(destFile);
                        byte[] buffer = new byte[4096];

                        int n;
                        // ZipInputStream.read returns -1 at the end of the current entry, so this
                        // loop copies exactly one entry's data.
                        while ((n = zipInputStream.read(buffer)) > 0) {
                            fos.write(buffer, 0, n);
                        }

                        fos.close();
                    }
                }
            }

            zipInputStream.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            closeQuietly(fos);
            closeQuietly(zipInputStream);
            return false;
        }
    }

    /**
     * Recursively writes every regular file under source into the stream, naming each entry by
     * stripping basePath from its absolute path: with basePath "/data/src", the file
     * "/data/src/a/b.txt" becomes entry "/a/b.txt". Directories get no entries of their own.
     * Returns false at the first IOException or failed subdirectory, leaving the entries already
     * written in the stream.
     */
    public static boolean addFilesToZip(ZipOutputStream zipOutputStream, File source, boolean root) {
        File[] files = source.listFiles();
        System.out.println("Adding directory " + source.getName());

        for(int i = 0; i < files.length; ++i) {
            if (files[i].isDirectory()) {
                boolean result = addFilesToZip(zipOutputStream, files[i], false);
                if (!result) {
                    return false;
                }
            } else {
                FileInputStream fis = null;
                try {
                    System.out.println("Adding file " + files[i].getAbsolutePath());
                    byte[] buffer = new byte[1024];
                    fis = new FileInputStream(files[i].getAbsoluteFile());
                    // The root flag leaves entry naming unchanged: both branches strip basePath
                    // the same way.
                    if (root) {
                        String f = files[i].getAbsoluteFile().toString();
                        zipOutputStream.putNextEntry(new ZipEntry(f.substring(basePath.length(), f.length())));
                    } else {
                        String f = files[i].getAbsoluteFile().toString();
                        zipOutputStream.putNextEntry(new ZipEntry(f.substring(basePath.length(), f.length())));
                    }

                    int length;
                    while((length = fis.read(buffer)) > 0) {
                        zipOutputStream.write(buffer, 0, length);
                    }

                    zipOutputStream.closeEntry();
                    fis.close();
                } catch (IOException e) {
                    System.out.println("IOException :" + e);
                    closeQuietly(fis);
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Returns a single-thread executor with an unbounded queue, wrapped so callers cannot
     * reconfigure it. Because the queue never fills, the discard policy applies only to tasks
     * submitted after shutdown, which are dropped silently. A shutdown hook thread is also
     * registered; it runs an o0 built from the thread name, the executor, 2 and TimeUnit.SECONDS.
     */
    public static ExecutorService newBackgroundExecutor(String threadName) {
        // Counter starting at 1, handed to n0 together with the thread name.
        AtomicLong count = new AtomicLong(1L);
        ThreadFactory threadFactory = new n0(threadName, count);
        RejectedExecutionHandler rejectedExecutionHandler = new ThreadPoolExecutor.DiscardPolicy();
        ExecutorService executor = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), threadFactory, rejectedExecutionHandler));
        Runtime.getRuntime().addShutdownHook(new Thread(new o0(threadName, executor, 2L, TimeUnit.SECONDS), "Crashlytics Shutdown Hook for " + threadName));
        return executor;
    }

    /**
     * Wraps the name and version in a b.f.c.w.a and builds a d_2 for e_2 whose builder field e
     * holds a c_2 around that value.
     */
    public static d_2<?> createVersionInfoComponent(String libraryName, String libraryVersion) {
        b.f.c.w.a version = new b.f.c.w.a(libraryName, libraryVersion);
        d_2.b_2 builder = d_2.a(e_2.class);
        builder.d = 1;
        builder.e = new c_2(version);
        return builder.b();
    }

    /**
     * Maps 1 to b.f.a.c.w.e_2 and every other value, 0 included, to i_2; 2, for example, yields an
     * i_2.
     */
    public static b.f.a.c.w.d_2 createRetryStrategy(int strategy) {
        if (strategy != 0) {
            return strategy != 1 ? new i_2() : new b.f.a.c.w.e_2();
        }
        return new i_2();
    }

    /**
     * Checks that a list of components can be wired: each provided key may have only one provider
     * unless it is a set key, and the dependency edges must be acyclic. Throws
     * IllegalArgumentException on a duplicate provider, and throws s with the nodes left over when
     * the sort cannot visit every component.
     */
    public static void validateComponentGraph(List<d_2<?>> components) {
        // Build dependentNode -> dependencyNode graph.
        Map<b.f.c.k.q, Set<p>> dependenciesGraph = new HashMap<>(components.size());
        for (d_2<?> component : components) {
            p node = new p(component);
            for (Class<?> anInterface : component.a_4) {
                // A key's set flag is the negation of component.b(); a second provider of a
                // non-set key fails, while a set key collects every provider.
                boolean isSet = !component.b();
                b.f.c.k.q dependency = new b.f.c.k.q(anInterface, isSet, null);
                if (!dependenciesGraph.containsKey(dependency)) {
                    dependenciesGraph.put(dependency, new HashSet<>());
                }
                Set<p> dependencyNodes = dependenciesGraph.get(dependency);
                if (!dependencyNodes.isEmpty() && !isSet) {
                    throw new IllegalArgumentException(String.format("Multiple components provide %s.", anInterface));
                }
                dependencyNodes.add(node);
            }
        }

        // Modify node - tracking adjacent dependencies like
        // dependencyNode -> { dependentNodes }
        // and
        // dependentNode -> { dependencyNodes }
        for (Set<p> componentNodes : dependenciesGraph.values()) {
            for (p componentNode : componentNodes) {
                for (r dependency : componentNode.a.b_4) {
                    // Only dependencies whose c field is 0 create edges; others, and dependencies
                    // that no component provides, take no part in cycle detection.
                    if (dependency.c == 0) {
                        b.f.c.k.q dependencyKey = new b.f.c.k.q(dependency.a_4, dependency.a(), null);
                        if (!dependenciesGraph.containsKey(dependencyKey)) {
                            continue;
                        }
                        Set<p> dependencyNodes = dependenciesGraph.get(dependencyKey);
                        for (p dependencyNode : dependencyNodes) {
                            // Each edge is recorded at both ends: the dependent's b gains the
                            // provider and the provider's c gains the dependent, and the sort
                            // below relies on both when it removes edges.
                            componentNode.b.add(dependencyNode);
                            dependencyNode.c.add(componentNode);
                        }
                    }
                }
            }
        }

        // Detect cycles using Kahn's topological sort.
        Set<p> allNodes = new HashSet<>();
        for (Set<p> componentNodes : dependenciesGraph.values()) {
            allNodes.addAll(componentNodes);
        }

        Set<p> roots = new HashSet<>();
        // Starting set: the nodes for which a() is true before any edge is removed.
        for (p node : allNodes) {
            if (node.a()) {
                roots.add(node);
            }
        }

        int visitedCount = 0;
        // Each pass takes one node, counts it, removes it from the c set of every node in its b
        // set and adds any of those whose a() becomes true. The order in which nodes leave the set
        // does not change the final count.
        while (!roots.isEmpty()) {
            p candidate = roots.iterator().next();
            roots.remove(candidate);
            visitedCount++;

            for (p dependentNode : candidate.b) {
                dependentNode.c.remove(candidate);
                if (dependentNode.a()) {
                    roots.add(dependentNode);
                }
            }
        }

        // A count below the number of components means some nodes never reached the set; those
        // left with a() false and a non-empty b are reported.
        if (visitedCount != components.size()) {
            List<d_2<?>> componentsInCycle = new ArrayList<>();
            for (p node : allNodes) {
                if (!node.a() && !node.b.isEmpty()) {
                    componentsInCycle.add(node.a);
                }
            }

            throw new s(componentsInCycle);
        }
    }

    /**
     * Builds a d_2 for e_2 that declares a Context dependency through r(Context.class, 1, 0) and
     * whose builder field e is an f_2 holding the framework name and the context provider.
     */
    public static d_2<?> createContextComponent(final String frameworkName, final b.f.c.w.g_2<Context> contextProvider) {
        final d_2.b_2 builder = d_2.a(e_2.class);
        builder.d = 1;
        builder.a(new r(Context.class, 1, 0));
        builder.e = new f_2(frameworkName, contextProvider);
        return builder.b();
    }

    /**
     * Resolves themeAttr against the view's context; when the theme does not define it, the
     * IllegalArgumentException names the view's class.
     */
    public static int getViewThemeAttribute(View view, int themeAttr) {
        return requireThemeAttribute(view.getContext(), themeAttr, view.getClass().getCanonicalName());
    }

    /**
     * A non-zero resource id is loaded through d.b.d.a.a.a first; with no value, an id of 0 or a
     * null result from that load, the method falls back to attributes.c.
     */
    public static ColorStateList resolveColorStateList(Context context, w0 attributes, int attribute) {
        if (attributes.b.hasValue(attribute)) {
            final int resourceId = attributes.b.getResourceId(attribute, 0);
            if (resourceId != 0) {
                ColorStateList value = d.b.d.a.a.a(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return attributes.c(attribute);
    }

    /**
     * Returns whether a usable active network exists. When there is none, it fills a builder with
     * the no-internet title, message, wifi-off icon, Boolean.TRUE through g and an OK label, then
     * calls its f(). On Android 10 and later only cellular, Wi-Fi or Ethernet transports count;
     * earlier versions accept any active network that is connected or connecting.
     */
    public static boolean checkNetworkConnection(Context context) {
        boolean isNetworkConnected = false;
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Network network = connectivityManager.getActiveNetwork();
            NetworkCapabilities activeNetwork = connectivityManager.getNetworkCapabilities(network);
            // Null capabilities leave the result false, and any other transport, such as Bluetooth
            // alone, also counts as not connected.
            if (activeNetwork != null) {
                isNetworkConnected = (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                        || (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                        || (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
            }
        } else {
            final NetworkInfo activeNetworkInfo =
                    (connectivityManager != null) ? connectivityManager.getActiveNetworkInfo() : null;
            isNetworkConnected = ((activeNetworkInfo != null) && (activeNetworkInfo.isConnectedOrConnecting()));
        }

        if (!isNetworkConnected) {
            b.e.a.a.b_2.a dialogBuilder = new b.e.a.a.b_2.a(context);
            dialogBuilder.b_4 = b.e.a.a.e.a.HEADER_WITH_ICON;
            dialogBuilder.e(R.string.no_internet_title);
            dialogBuilder.m = dialogBuilder.x.getString(R.string.no_internet_message);
            dialogBuilder.c(R.drawable.ic_signal_wifi_off);
            dialogBuilder.g(Boolean.TRUE);
            dialogBuilder.t = dialogBuilder.x.getString(android.R.string.ok);
            dialogBuilder.f();
        }

        return isNetworkConnected;
    }

    /**
     * Scales color's own alpha by alphaFactor with rounding, so alpha 200 with factor 0.5 becomes
     * 100, then passes the result of d.i.d.a.c and base to d.i.d.a.a.
     */
    public static int blendColorAlpha(int base, int color, float alphaFactor) {
        return d.i.d.a.a(d.i.d.a.c(color, Math.round((float) Color.alpha(color) * alphaFactor)), base);
    }

    /**
     * Resolves with resolveRefs set to true, so references are followed to their final value;
     * returns null when the theme lacks the attribute, and each helper below checks for that null.
     */
    public static TypedValue resolveThemeAttribute(Context context, int themeAttrId) {
        final TypedValue outValue = new TypedValue();
        if (context.getTheme().resolveAttribute(themeAttrId, outValue, true)) {
            return outValue;
        }
        return null;
    }

    /**
     * Falls back when the attribute is missing or is not of boolean type; any non-zero data counts
     * as true.
     */
    public static boolean getThemeBoolean(Context context, int themeAttributeId, boolean fallbackValue) {
        final TypedValue typedValue = resolveThemeAttribute(context, themeAttributeId);
        return (typedValue != null) && (typedValue.type == TypedValue.TYPE_INT_BOOLEAN)
                ? (typedValue.data != 0) : fallbackValue;
    }

    /**
     * Returns typedValue.data whatever the value's type; the exception message names both the
     * caller and the attribute's resource name.
     */
    public static int requireThemeAttribute(Context context, int themeAttributeId, String callerName) {
        final TypedValue typedValue = resolveThemeAttribute(context, themeAttributeId);
        if (typedValue != null) {
            return typedValue.data;
        }

        throw new IllegalArgumentException(
                String.format(
                        "%1$s requires a value for the %2$s attribute to be set in your app theme. "
                                + "You can either set the attribute in your theme or update "
                                + "your theme to inherit from Theme.MaterialComponents (or a descendant).",
                        callerName, context.getResources().getResourceName(themeAttributeId)));
    }

    /**
     * Returns null unless both tint and mode are given. The color is picked for the drawable's
     * current state, or transparent when the list has no match, so the filter has to be rebuilt
     * whenever that state changes.
     */
    public static PorterDuffColorFilter createTintFilter(Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode) {
        if ((tint == null) || (tintMode == null)) {
            return null;
        }

        final int color = tint.getColorForState(drawable.getState(), Color.TRANSPARENT);
        return new PorterDuffColorFilter(color, tintMode);
    }

    /**
     * Points basePath at sourceFolder before walking it, so entry names are relative to that
     * folder. Returns false when the output cannot be opened or closed, and otherwise the walk's
     * result; the archive is closed even when the walk returns false, which leaves a partial
     * archive on disk.
     */
    public static boolean zipDirectory(String sourceFolder, String zipPath) {
        basePath = sourceFolder;

        try {
            FileOutputStream fileWriter = new FileOutputStream(zipPath);
            ZipOutputStream zip = new ZipOutputStream(fileWriter);

            boolean result = addFilesToZip(zip, new File(sourceFolder), true);

            zip.close();
            System.out.println("Zip file has been created!");
            return result;
        } catch (IOException e) {
            System.out.println("IOException :" + e);
            return false;
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns the reference unchanged, so the check can sit inline in an assignment.
     */
    public static <T> T requireNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    /**
     * Null is ignored and a failed close only prints its stack trace, so error paths can call this
     * without a further try block.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds an ObjectAnimator that moves view's reveal property toward (centerX, centerY,
     * endRadius). On Lollipop and later the view must already hold reveal info: its field c gives
     * the start radius of a platform circular reveal, and both animators come back in one
     * AnimatorSet played together. Earlier versions get only the property animator.
     */
    public static Animator createCircularRevealAnimator(
            final b.f.a.c.l.d_2 view, final float centerX, final float centerY, final float endRadius) {
        final b.f.a.c.l.d_2.e_2 revealInfo = new b.f.a.c.l.d_2.e_2(centerX, centerY, endRadius);
        final Animator revealAnimator = ObjectAnimator.ofObject(view, b.f.a.c.l.d_2.c_2.a,
                b.f.a.c.l.d_2.b_2.a_4, revealInfo);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final b.f.a.c.l.d_2.e_2 revealInfo2 = view.getRevealInfo();
            if (revealInfo2 == null) {
                throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
            }

            // The center is truncated to whole pixels for the platform call; 10.9, for example,
            // becomes 10.
            final Animator circularReveal = ViewAnimationUtils.createCircularReveal((View) view, (int) centerX, (int) centerY, revealInfo2.c, endRadius);
            final AnimatorSet set = new AnimatorSet();
            set.playTogether(revealAnimator, circularReveal);
            return set;
        }
        return revealAnimator;
    }

    /**
     * Deletes by running rm through a shell from the parent directory, adding -r when recursive is
     * set. A missing file counts as success at once; otherwise the result is only whether the file
     * is gone afterwards, so a failed launch, an interruption or an rm error all come back as
     * false, and any exception is printed.
     */
    public static boolean deleteFile(final File file, final boolean recursive) {
        if (!file.exists()) {
            return true;
        }
        final StringBuilder sb = new StringBuilder();
        String deleteCommand;
        if (recursive) {
            sb.append("rm -rf");
        } else {
            sb.append("rm -f");
        }
        deleteCommand = sb.toString();

        final String name = file.getName();
        final Runtime runtime = Runtime.getRuntime();

        try {
            // Both paths are handed to the shell as positional parameters so they are never parsed as shell code.
            final Process process = runtime.exec(new String[]{"sh", "-c", "cd \"$1\" && " + deleteCommand + " \"$2\"", "--", file.getParentFile().getPath(), name});
            // Waits so that the existence check below sees the outcome of rm.
            process.waitFor();
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }

        return !file.exists();
    }

    /**
     * Euclidean distance; (0, 0) to (3, 4), for example, gives 5.
     */
    public static float distance(final float x1, final float y1, final float x2, final float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * Same lookup as requireThemeAttribute, but returns defaultValue instead of throwing.
     */
    public static int resolveThemeAttrOrDefault(final Context context, final int themeAttr, final int defaultValue) {
        final TypedValue attr = resolveThemeAttribute(context, themeAttr);
        if (attr != null) {
            return attr.data;
        }
        return defaultValue;
    }

    /**
     * A non-zero resource id is loaded through d.b.d.a.a.a first; with no value, an id of 0 or a
     * null result, the array's own getColorStateList is used, and that returns null for an
     * undefined index.
     */
    public static ColorStateList getColorStateListFromArray(final Context context, final TypedArray arr, final int index) {
        if (arr.hasValue(index)) {
            final int resourceId = arr.getResourceId(index, 0);
            if (resourceId != 0) {
                final ColorStateList cl = d.b.d.a.a.a(context, resourceId);
                if (cl != null) {
                    return cl;
                }
            }
        }
        return arr.getColorStateList(index);
    }

    /**
     * Same order as getColorStateListFromArray, using d.b.d.a.a.b and then TypedArray.getDrawable.
     */
    public static Drawable getDrawableFromArray(final Context context, final TypedArray arr, final int index) {
        if (arr.hasValue(index)) {
            final int resourceId = arr.getResourceId(index, 0);
            if (resourceId != 0) {
                final Drawable drawable = d.b.d.a.a.b(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return arr.getDrawable(index);
    }

    /**
     * The comparison is inclusive, so a font scale of exactly 1.3 counts; isExtraLargeFont applies
     * 2.0 the same way.
     */
    public static boolean isLargeFont(final Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static boolean isExtraLargeFont(final Context context) {
        return context.getResources().getConfiguration().fontScale >= 2.0f;
    }

    public static boolean isRtl(final View view) {
        return q.o(view) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * An amount of 0 gives start and 1 gives stop, and values outside 0..1 extrapolate; for 10, 20
     * and 0.25 the result is 0.75 × 10 + 0.25 × 20 = 12.5.
     */
    public static float lerp(final float start, final float stop, final float amount) {
        return (1.0f - amount) * start + amount * stop;
    }

    /**
     * 0 for 200-299 and for 400-499; 1 for 300-399 and for any other status.
     */
    public static int classifyHttpStatus(final int status) {
        if (status >= 200 && status <= 299) {
            return 0;
        }
        if (status >= 300 && status <= 399) {
            return 1;
        }
        if (status >= 400 && status <= 499) {
            return 0;
        }
        return 1;
    }

    /**
     * Codes not listed, 7 for example, return defaultMode, which is null if the caller passes
     * null.
     */
    public static PorterDuff.Mode toPorterDuffMode(final int mode, final PorterDuff.Mode defaultMode) {
        switch (mode) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }

    /**
     * Prepends a 0-to-0 ValueAnimator whose duration is the longest start delay plus duration
     * among the animators, so the set lasts at least that long; for (100, 200) and (0, 250) it is
     * 300, and an empty list yields a single zero-length placeholder. The placeholder goes into
     * the caller's list, which must be mutable and ends up one element longer.
     */
    public static void playAnimatorsTogether(final AnimatorSet animatorSet, final List<Animator> animations) {
        long duration = 0L;
        for (int count = animations.size(), i = 0; i < count; ++i) {
            final Animator animator = animations.get(i);
            duration = Math.max(duration, animator.getStartDelay() + animator.getDuration());
        }

        final ValueAnimator placeholder = ValueAnimator.ofInt(0, 0);
        placeholder.setDuration(duration);
        animations.add(0, placeholder);
        animatorSet.playTogether(animations);
    }
}
