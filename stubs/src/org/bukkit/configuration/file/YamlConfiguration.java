// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration implements ConfigurationSection {

  private Map<String, Object> map = new LinkedHashMap<>();

  public static YamlConfiguration loadConfiguration(File file) {
    YamlConfiguration config = new YamlConfiguration();
    try (InputStream in = Files.newInputStream(file.toPath())) {
      config.map = strings(new Yaml().load(in));
    } catch (IOException e) {
      e.printStackTrace();
    }
    return config;
  }

  // keys are read as strings, in the file's order
  private static Map<String, Object> strings(Map<?, ?> map) {
    Map<String, Object> out = new LinkedHashMap<>();
    map.forEach((k, v) -> out.put(String.valueOf(k), v instanceof Map ? strings((Map<?, ?>) v) : v));
    return out;
  }

  public Object get(String path) {
    Object value = map;
    for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
    return value;
  }

  /**
   * Missing parent sections are not created and a null value is stored rather than removed, unlike
   * Bukkit.
   */
  @SuppressWarnings("unchecked")
  public void set(String path, Object value) {
    int dot = path.lastIndexOf('.');
    ((Map<String, Object>) (dot < 0 ? map : get(path.substring(0, dot)))).put(path.substring(dot + 1), value);
  }

  /**
   * The deep flag is ignored: only top-level keys come back, where Bukkit with true also lists
   * nested paths.
   */
  public Set<String> getKeys(boolean deep) {
    return map.keySet();
  }

  public List<String> getStringList(String path) {
    List<String> list = new ArrayList<>();
    Object value = get(path);
    if (value instanceof List) for (Object o : (List<?>) value) list.add(String.valueOf(o));
    return list;
  }

  @SuppressWarnings("unchecked")
  public ConfigurationSection getConfigurationSection(String path) {
    YamlConfiguration section = new YamlConfiguration();
    section.map = (Map<String, Object>) get(path);
    return section.map == null ? null : section;
  }

  public void save(File file) throws IOException {
    DumperOptions options = new DumperOptions();
    options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
    Files.write(file.toPath(), new Yaml(options).dump(map).getBytes("UTF-8"));
  }
}
