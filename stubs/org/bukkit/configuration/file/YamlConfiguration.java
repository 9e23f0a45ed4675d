// Stand-in for the Bukkit API: YAML settings, read through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

	private final Object root;

	private YamlConfiguration(Object root) {
		this.root = root;
	}

	// A missing file gives an empty configuration.
	public static YamlConfiguration loadConfiguration(File file) {
		if(!file.exists()) return new YamlConfiguration(null);
		try(Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
			return new YamlConfiguration(new Yaml().load(in));
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// Each '.' goes one section down.
	private Object get(String path) {
		Object value = root;
		for(String key : path.split("\\.")) {
			if(!(value instanceof Map)) return null;
			// Numeric keys stay numbers here, so text paths miss them, unlike Bukkit.
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public boolean getBoolean(String path, boolean def) {
		Object value = get(path);
		return value instanceof Boolean ? (Boolean) value : def;
	}
}
