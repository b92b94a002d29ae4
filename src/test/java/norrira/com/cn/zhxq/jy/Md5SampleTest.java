/*
 * Runs Md5Sample.main with standard output redirected into a buffer and compares what it printed
 * with a fixed 32-character hex digest.
 */
package norrira.com.cn.zhxq.jy;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class Md5SampleTest {

	@Test
	public void mainPrintsMd5OfSample() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush is on, so everything printed reaches the buffer before it is read.
		System.setOut(new PrintStream(printed, true));
		try {
			Md5Sample.main(new String[0]);
		} finally {
			// Restored in finally so a failing main does not leave System.out redirected for later
			// tests.
			System.setOut(out);
		}
		// Trimming drops the line ending that println adds.
		assertEquals("e10adc3949ba59abbe56e057f20f883e", printed.toString().trim());
	}
}
