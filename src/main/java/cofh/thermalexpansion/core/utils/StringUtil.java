/*
 * Loads one language table at class init; localize returns the key itself for missing entries.
 */
package cofh.thermalexpansion.core.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class StringUtil {

	static Properties language = new Properties();

	static {
		// A missing resource makes load throw NullPointerException, which fails class init.
		try (InputStream file = StringUtil.class.getResourceAsStream("/cofh/thermalexpansion/lang/en_US.lang")) {
			language.load(file);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static String localize(String key) {

		return language.getProperty(key, key);
	}

}
