package editor.html;

import lambdas.ComposableLambda;

public abstract class PreviewLambdas {
   /**
    * Wraps PreviewContent in one shared ComposableLambda with a fixed key.
    */
   public static final ComposableLambda previewLambda = new ComposableLambda(1905038754, PreviewContent.INSTANCE, false);
}
