package modele;

import com.sun.j3d.utils.geometry.Box;

import javax.media.j3d.Appearance;
import javax.media.j3d.ColoringAttributes;
import javax.media.j3d.PolygonAttributes;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Vector3f;

/**
 * This cube is always drawn as a white wireframe, with no Material.
 */
public class Cube3D {
 
	/**
	 * Cube.
	 * @param cube Le cube en 3D.
	 */
	private TransformGroup cube;
	
	/**
	 * @param decoupage Le découpage effectué pour aboutir à cette instance.
	 */
	private float decoupage;
	
	/**
	 * @param profondeur La profondeur des cubes.
	 */
	private int profondeur;
	
	/**
	 * @param profondeur_courante profondeur courante du cube.
	 */
	private int profondeur_courante;
	
	/**
	 * @param cote Le coté du cube.
	 */
	private float cote;
	
	
	/**
	 * Constructeur:
	 */
	public Cube3D(){}

	public Cube3D(float centreX,float centreY,float centreZ,float cote,int prfcrt,int prf,float dcpg){
		    decoupage=dcpg;
		    profondeur=prf;
		    profondeur_courante=prfcrt;
		    this.cote=cote;
		    // The centre only feeds the translation and is not stored.
		    cube=creer_cube(centreX,centreY,centreZ,cote,1);
	}
	
	
	public TransformGroup getCube() {
		return cube;
	}

	
	public TransformGroup creer_cube(float x, float y, float z, float taille, float intensite)
	{
		//On translate le cube
		Transform3D translate = new Transform3D();
		translate.set(new Vector3f(x,y,z));
		
		//On le fait tourner
		Transform3D rotate = new Transform3D();
		// rotZ(0) is the identity, so the product leaves the translation unchanged.
		rotate.rotZ(0);
		translate.mul(rotate);

		//On scale les coordonnees
		translate.setScale(1);
		
		//On place tout ca dans un TransformGroup
		TransformGroup TG = new TransformGroup(translate);

		//Creation d'une apparence
		Appearance apparence = new Appearance();
		ColoringAttributes blanc = new ColoringAttributes();
		blanc.setColor(1f,1f,1f);
		blanc.setShadeModel(ColoringAttributes.NICEST);
		apparence.setColoringAttributes(blanc);
		
		PolygonAttributes wireframe = new PolygonAttributes();
		wireframe.setPolygonMode(PolygonAttributes.POLYGON_LINE);
		// Culling is off, so edges of faces turned away stay visible.
		wireframe.setCullFace(PolygonAttributes.CULL_NONE);
		apparence.setPolygonAttributes(wireframe);
		
		// Box sizes are half-extents, so a taille of 0.5 gives a cube one unit wide.
		TG.addChild(new Box(taille,taille,taille,apparence));
		return TG;
	}
}
