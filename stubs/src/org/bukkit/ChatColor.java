// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
  ;

  // altColorChar before a colour or format code becomes the section sign, the code lower case
  public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
    char[] c = textToTranslate.toCharArray();
    for (int i = 0; i < c.length - 1; i++)
      if (c[i] == altColorChar && "0123456789abcdefklmnor".indexOf(Character.toLowerCase(c[i + 1])) >= 0) {
        c[i] = '\u00A7';
        c[i + 1] = Character.toLowerCase(c[i + 1]);
      }
    return new String(c);
  }
}
