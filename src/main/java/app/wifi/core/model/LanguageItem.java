package app.wifi.core.model;

/**
 * A row of the language list: the language's name and whether it is the chosen one.
 */
public class LanguageItem {
    public final String name;
    public boolean selected;

    public LanguageItem(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }
}
