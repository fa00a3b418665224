/*
 * Checks that MD5.checkMD5 accepts the upper-case hex MD5 of a file's bytes and rejects a
 * different digest; the TemporaryFolder rule deletes the file after the test.
 */
package coffee.util;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MD5Test {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void matchesUpperCaseDigestAndRejectsAnother() throws Exception {
        File file = folder.newFile("pack.zip");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("hello".getBytes("UTF-8"));
        }

        // This is the MD5 of the five UTF-8 bytes of "hello", written in upper case.
        assertTrue(MD5.checkMD5("5D41402ABC4B2A76B9719D911017C592", file));
        assertFalse(MD5.checkMD5("28079E2992E6C217FEAF8BD72D014C0C", file));
    }
}
