/*
 * Text toolbar actions, each pairing a CommonDefs key with a platform string and a drawable
 * attribute. The constructor keeps only the key, and Autofill passes 0 for its drawable.
 */
package unnamed;

public enum TextToolbarItem {
	Cut(CommonDefs.cutKey,android.R.string.cut,android.R.attr.actionModeCutDrawable),
	Copy(CommonDefs.copyKey, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
	Paste(CommonDefs.pasteKey, android.R.string.paste, android.R.attr.actionModePasteDrawable),
	SelectAll(CommonDefs.selectAllKey, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
	Autofill(CommonDefs.autofillKey, android.R.string.autofill, 0);

   public final Object action;

   TextToolbarItem(Object action, int contentDescriptionResId, int drawableResId) {
      this.action = action;
   }
}
