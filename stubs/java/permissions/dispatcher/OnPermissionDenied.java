package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for PermissionsDispatcher's @OnPermissionDenied (not served). No processor reads it: the dispatcher
 * class is kept by hand (main/nearby/NearbyFragmentPermissionsDispatcher).
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface OnPermissionDenied {
  String[] value();
}
