// Stand-in for Minecraft's MoveControl: a wanted position the mob walks toward.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class MoveControl {
    protected final Mob f_24974_;
    protected double f_24975_, f_24976_, f_24977_, f_24978_;
    protected Operation f_24981_ = Operation.WAIT;
    public MoveControl(Mob mob) { this.f_24974_ = mob; }
    public boolean m_24995_() { return f_24981_ == Operation.MOVE_TO; }
    public double m_25000_() { return f_24975_; }
    public double m_25001_() { return f_24976_; }
    public double m_25002_() { return f_24977_; }

    public void m_6849_(double x, double y, double z, double speed) {
        f_24975_ = x;
        f_24976_ = y;
        f_24977_ = z;
        f_24978_ = speed;
        f_24981_ = Operation.MOVE_TO;
    }

    public void m_8126_() {
        // Only MOVE_TO acts here; vanilla also drives STRAFE and JUMPING.
        if (f_24981_ != Operation.MOVE_TO) return;
        f_24981_ = Operation.WAIT;
        Vec3 delta = new Vec3(f_24975_ - f_24974_.m_20185_(), 0, f_24977_ - f_24974_.m_20189_());
        if (delta.m_82556_() < 2.5E-7) return;
        double speed = f_24978_ * f_24974_.m_21133_(Attributes.f_22279_);
        // Velocity is pushed straight at the target here; vanilla turns the mob and sets its
        // forward speed instead.
        f_24974_.m_20256_(f_24974_.m_20184_().m_82549_(delta.m_82541_().m_82490_(speed)));
    }

    public enum Operation {
        WAIT, MOVE_TO, STRAFE, JUMPING
    }
}
