package permissions.dispatcher;

/**
 * Stand-in for PermissionsDispatcher's PermissionRequest (not served): what a rationale dialog
 * calls to ask for the permission again or to give up.
 */
public interface PermissionRequest {
  void proceed();

  void cancel();
}
