// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.common.model;

import java.util.Optional;
import javax.vecmath.Matrix4f;
import javax.vecmath.Quat4f;
import javax.vecmath.Vector3f;

public final class TRSRTransformation implements IModelState {
	private static final TRSRTransformation IDENTITY = new TRSRTransformation(null, null, null, null);
	private final Matrix4f matrix;

	public TRSRTransformation(Matrix4f matrix) { this.matrix = matrix; }

	public TRSRTransformation(Vector3f translation, Quat4f leftRot, Vector3f scale, Quat4f rightRot) {
		Matrix4f m = new Matrix4f();
		m.setIdentity();
		if (translation != null) m.setTranslation(translation);
		Matrix4f part = new Matrix4f();
		if (leftRot != null) { part.set(leftRot); m.mul(part); }
		if (scale != null) { part.setIdentity(); part.m00 = scale.x; part.m11 = scale.y; part.m22 = scale.z; m.mul(part); }
		if (rightRot != null) { part.set(rightRot); m.mul(part); }
		this.matrix = m;
	}

	public static TRSRTransformation identity() { return IDENTITY; }

	public boolean isIdentity() { return matrix.equals(IDENTITY.matrix); }

	public static TRSRTransformation blockCenterToCorner(TRSRTransformation transform) {
		if (transform.isIdentity()) return transform;
		Matrix4f m = new TRSRTransformation(new Vector3f(0.5F, 0.5F, 0.5F), null, null, null).matrix;
		m.mul(transform.matrix);
		m.mul(new TRSRTransformation(new Vector3f(-0.5F, -0.5F, -0.5F), null, null, null).matrix);
		return new TRSRTransformation(m);
	}

	public static Quat4f quatFromXYZ(float x, float y, float z) {
		Quat4f q = new Quat4f((float) Math.sin(x / 2), 0, 0, (float) Math.cos(x / 2));
		q.mul(new Quat4f(0, (float) Math.sin(y / 2), 0, (float) Math.cos(y / 2)));
		q.mul(new Quat4f(0, 0, (float) Math.sin(z / 2), (float) Math.cos(z / 2)));
		return q;
	}

	@Override
	public Optional<TRSRTransformation> apply(Optional<? extends IModelPart> part) {
		return part.isPresent() ? Optional.empty() : Optional.of(this);
	}
}
