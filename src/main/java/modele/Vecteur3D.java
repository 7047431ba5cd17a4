/*
 * Holds three double coordinates that are set only in the constructor; toString prints them in
 * parentheses, separated by commas.
 */
package modele;

/**
 * 
 *Un point du modèle, de coordonnées x, y et z.
 */
public class Vecteur3D {

	private double x;
	private double y;
	private double z;

	public Vecteur3D(double x, double y, double z) {
		this.x=x;
		this.y=y;
		this.z=z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	@Override
	public String toString() {
		return "("+x+", "+y+", "+z+")";
	}

}
