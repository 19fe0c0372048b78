/*
 * Simulates a damped spring pulling position toward target. Each getInterpolation call advances
 * the state from startTime to the given time and stores that time as the new startTime. position
 * and velocity are kept in fields and changed by every call, so results depend on the order of
 * calls. isAtRest only reads the current state.
 */
package unnamed;

public final class DampedSpring implements SpringInterpolation {
   public float mass;
   public double stiffness;
   public int flags;
   public double damping;
   public float restThreshold;
   public float position;
   public double target;
   public float startTime;
   public float velocity;

   @Override
   public float getInitialVelocity() {
      return 0.0F;
   }

   @Override
   public boolean isAtRest() {
      double offset = this.position - this.target;
      double stiffness = this.stiffness;
      double velocity = this.velocity;
      // Compares the amplitude sqrt(x² + m·v²/k) with restThreshold. For example, k=100, m=1,
      // x=0.03, v=0.4 gives sqrt(0.0009 + 0.0016) = 0.05.
      return Math.sqrt((stiffness * offset * offset + velocity * velocity * this.mass) / stiffness) <= this.restThreshold;
   }

   // Integrates the spring in midpoint steps; flag bit 1 bounces at 0, flag bit 2 bounces at 1.
   @Override
   public float getInterpolation(float time) {
      double elapsed = time - this.startTime;
      double stiffness = this.stiffness;
      double damping = this.damping;
      // For example, k=100 and m=1 give sqrt(k/m) = 10. An elapsed time of 0.05 then gives 9/2 + 1
      // = 5.5, which truncates to 5 steps.
      int steps = (int) (9.0 / (Math.sqrt(stiffness / this.mass) * elapsed * 4.0) + 1.0);
      double step = elapsed / steps;

      for (int n = 0; n < steps; n++) {
         double currentPosition = this.position;
         double target = this.target;
         double currentVelocity = this.velocity;
         double mass = this.mass;
         // Midpoint method: the velocity at half a step, from the acceleration -(k·(x−target) +
         // c·v)/m, then the full-step velocity change from the acceleration at that midpoint.
         double midVelocity = (-stiffness * (currentPosition - target) - damping * currentVelocity) / mass * step / 2.0 + currentVelocity;
         double deltaVelocity = (-(step * midVelocity / 2.0 + currentPosition - target) * stiffness - midVelocity * damping) / mass * step;
         float newVelocity = (float) (currentVelocity + deltaVelocity);
         this.velocity = newVelocity;
         float newPosition = (float) ((deltaVelocity / 2.0 + currentVelocity) * step + currentPosition);
         this.position = newPosition;
         int flags = this.flags;
         if (flags > 0) {
            // Bounces by mirroring: a position of -0.2 becomes 0.2 and the velocity reverses.
            if (newPosition < 0.0F && (flags & 1) == 1) {
               newPosition = -newPosition;
               this.position = newPosition;
               newVelocity = -newVelocity;
               this.velocity = newVelocity;
            }

            // Uses the position after any lower bounce: 1.1 becomes 0.9 and the velocity reverses.
            if (newPosition > 1.0F && (flags & 2) == 2) {
               this.position = 2.0F - newPosition;
               this.velocity = -newVelocity;
            }
         }
      }

      this.startTime = time;
      return this.position;
   }
}
