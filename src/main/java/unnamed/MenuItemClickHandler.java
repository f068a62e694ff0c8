/*
 * Menu click listener whose kind picks one of two actions. Kind 0 hands the callback's action to
 * the chip data's handler; any other value opens the text classification's intent through a
 * PendingIntent. Both branches report the click as handled.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
	   public final byte kind;
	   public final Object target;
	   public final Object argument;

	   public MenuItemClickHandler(Object target, Object argument, byte kind) {
	      this.kind = kind;
	      this.target = target;
	      this.argument = argument;
	   }

	   @Override
	   public final boolean onMenuItemClick(MenuItem item) {
	      switch(this.kind) {
	         case 0: {
	            ((ChipTextData)this.target).handler.handle(((ActionCallback)this.argument).action);
	            return true;
	         }
	         default: {
	            Context context = (Context)this.target;
	            TextClassification classification = (TextClassification)this.argument;
	            String text = classification.getText();
	            // The request code is the classified text's hash, or 0 when it has no text.
	            FlagUtils.send(PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, classification.getIntent(), 201326592));
	            return true;
	         }
	      }
	   }
	}
