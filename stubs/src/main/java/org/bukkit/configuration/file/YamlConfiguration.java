// Stand-in for the Bukkit API: settings read from and written to YAML files through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	/** A missing file gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		try (InputStream in = new FileInputStream(file)) {
			return loadConfiguration(in);
		} catch (IOException e) {
			return new YamlConfiguration();
		}
	}

	@SuppressWarnings("unchecked")
	public static YamlConfiguration loadConfiguration(InputStream in) {
		YamlConfiguration cfg = new YamlConfiguration();
		Object data = new Yaml().load(new InputStreamReader(in, StandardCharsets.UTF_8));
		if (data instanceof Map) {
			cfg.root.putAll((Map<Object, Object>) data);
		}
		return cfg;
	}

	@Override
	public void save(File file) throws IOException {
		if (options.copyDefaults && defaults != null) {
			copy(defaults.root, root);
		}
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions format = new DumperOptions();
		format.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			if (options.header != null) {
				// Only the header's first line gets the # prefix here, whereas Bukkit comments out
				// every line of a header.
				out.write("# " + options.header + "\n");
			}
			new Yaml(format).dump(root, out);
		}
	}

	/** Copies the keys that the target lacks, section by section. */
	@SuppressWarnings("unchecked")
	private static void copy(Map<Object, Object> from, Map<Object, Object> to) {
		from.forEach((key, value) -> {
			if (value instanceof Map && (to.get(key) == null || to.get(key) instanceof Map)) {
				copy((Map<Object, Object>) value, (Map<Object, Object>) to.computeIfAbsent(key, k -> new LinkedHashMap<>()));
			} else {
				to.putIfAbsent(key, value);
			}
		});
	}
}
