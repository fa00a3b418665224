/*
 * Pairs each sort-tab icon choice with its string value, which is empty for NONE.
 */
package coffee.libsticker.enums;

public enum SortTabIcon {
  NONE(""),
  TATTOO("Tattoo"),
  ANIME("EyesEmotion"),
  GHOSTY("Halloween"),
  CROWN("Crown"),
  SIX_PACK("SixPack");

  private String value;

  SortTabIcon(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
