package app.support;

/**
 * Base of the parsed OCR answers (ItemList, ItemListHolder): keeps the raw JSON response text.
 */
public class PermissionSupport {
    public String response;
}
