/*
 * Checks that resource numbers used literally in code still resolve in the resources the test runs
 * with. One test reads the R$color source, extracts every name and 0x7f06 id with a regex, and
 * asks Resources for each id's full name. The other resolves single numeric ids of a string,
 * styles and drawables.
 */
package com.android.solove.yuncang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The code reads resources by the numbers that the first commit wrote (R$color's table and
 * literal 2131xxxxxx ids): the resource apk that aapt builds must keep each number on its
 * resource.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {

    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyColourOfTheTableKeepsItsNameAndId() throws Exception {
        // The path is relative, so the test must run with the module directory as its working
        // directory.
        String table = new String(Files.readAllBytes(Paths.get(
                "src/main/java/com/android/solove/yuncang/R$color.java")), StandardCharsets.UTF_8);
        // Only lines whose id is 0x7f06 followed by exactly four lowercase hex digits match; other
        // lines are skipped rather than failed.
        Matcher m = Pattern.compile("int (\\w+) = (0x7f06[0-9a-f]{4});").matcher(table);
        int count = 0;
        while (m.find()) {
            // Integer.decode accepts the 0x prefix, and every matching value stays below
            // 0x80000000, so it fits in an int.
            int id = Integer.decode(m.group(2));
            // The hex text is the assertion message, so a failure names the id that no longer maps
            // to its name.
            assertEquals(m.group(2), "com.android.solove.yuncang:color/" + m.group(1), res.getResourceName(id));
            count++;
        }
        // The fixed count catches a change to the file or the regex that silently matches fewer
        // entries.
        assertEquals(1029, count);
        // text_color, as ExpressTraceAdapter reads it
        assertEquals(0xFF333333, ContextCompat.getColor(RuntimeEnvironment.getApplication(), 2131100624));
    }

    @Test
    public void numericIdsOfOtherTypesResolve() {
        assertEquals("不能为空", res.getString(2131951710));
        assertEquals("AppDialog", res.getResourceEntryName(2132017448));
        assertEquals("style", res.getResourceTypeName(2132018361));
        // Drawables are only checked to load, not checked for content.
        assertNotNull(ContextCompat.getDrawable(RuntimeEnvironment.getApplication(), 2131231084));
        assertNotNull(ContextCompat.getDrawable(RuntimeEnvironment.getApplication(), 2131231819));
    }
}
