/*
 * A shared LogAdaptor subclass created once at class load, passing the tag ServiceVerifyKit and
 * the value 1 to its superclass.
 */
package app.verifylog;

import com.huawei.appgallery.log.LogAdaptor;

public final class ServiceVerifyLog extends LogAdaptor {
	public static final ServiceVerifyLog instance;

    static {
    	instance = new ServiceVerifyLog();
    }
    
	public ServiceVerifyLog() { 
		super("ServiceVerifyKit", 1);  
	}    	
}
