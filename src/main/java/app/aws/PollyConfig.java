/*
 * Holds an Amazon Polly presigning client and a language set, with a shared instance created
 * through ServiceFactory and AppHelper.wrapLazy.
 */
package app.aws;

import com.amazonaws.services.polly.AmazonPollyPresigningClient;

import app.callback.ServiceFactory;
import app.helper.AppHelper;

import java.util.Set;

public final class PollyConfig {
   public static final Object instance = AppHelper.wrapLazy((ServiceFactory)(new ServiceFactory(3)));
   public Set languages;
   public AmazonPollyPresigningClient pollyClient;
}
