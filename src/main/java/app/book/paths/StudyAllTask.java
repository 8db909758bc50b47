/*
 * Opens the card study screen through AppUtils.startMakeCardActivity for the given activity and
 * name, then logs an analytics event named after the order chosen.
 */
package app.book.paths;

import app.base.BaseActivity;
import app.callback.Task;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.helper.AnalyticsEvents;
import app.plan.PlanViewHelper;
import app.util5.AppUtils;

import text.TextUtils2;

public final class StudyAllTask implements Task {
	public final int kind;
	public final BaseActivity bookDatabase;
	public final String tableName;	

    public StudyAllTask(BaseActivity bookDatabase, String tableName, int mode) {
    	this.kind = mode;
    	this.bookDatabase = bookDatabase;
    	this.tableName = tableName;   
    	
    }    
    
    @Override
    public final Object invoke() {
    	switch(kind){
    	  case 0: 
  	          // Kind 0 passes the name unchanged and logs StudyAllAsc. The random branch passes
  	          // the same trailing arguments, so only the name and the event differ between the
  	          // two.
  	          AppUtils.startMakeCardActivity(this.bookDatabase, this.tableName, 0, null, null, null, 56);
  	          AnalyticsEvents.logEvent("StudyAllAsc");
  	          return Unit.INSTANCE;
    	  default:
    		  // The name goes through removeWhitespace first, then shuffleChars.
    		  String tableName = PlanViewHelper.shuffleChars(TextUtils2.removeWhitespace(this.tableName));
    		  AppUtils.startMakeCardActivity(this.bookDatabase, tableName, 0, null, null, null, 56);
    		  AnalyticsEvents.logEvent("StudyAllRandom");
    		  return Unit.INSTANCE;    	  
    	}       
    }
}
