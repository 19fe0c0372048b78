// Written from its caller (MoveCamera, "camera command whose only payload is the target area"):
// the type of camera commands. Assumed: no members, as no file reads any.
package unnamed

interface CameraCommand
