package app.view;

/** Data kept on a view under the tag_key_data tag (AppUtilsKt.setViewTagData). */
public class TagData {
}
