package vue;

import com.sun.j3d.utils.geometry.Box;

import javax.media.j3d.Appearance;
import javax.media.j3d.ColoringAttributes;
import javax.media.j3d.Material;
import javax.media.j3d.PolygonAttributes;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Color3f;
import javax.vecmath.Vector3f;

/**
 * 
 *
 *Ce cube en 3D possède ses attributs.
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


	private float centrex;


	private float centrey;


	private float centrez;
	
	
	/**
	 * Constructeur:
	 */
	public Cube3D(){}

	/**
	 * affichage must be a PolygonAttributes polygon mode. It chooses between wireframe and filled
	 * rendering.
	 */
	public Cube3D(float centreX,float centreY,float centreZ,float cote,int prfcrt,int prf,float dcpg,int affichage){
		    decoupage=dcpg;
		    profondeur=prf;
		    profondeur_courante=prfcrt;
		    this.cote=cote;
		    centrex=centreX;
		    centrey=centreY;
		    centrez=centreZ;
		    cube=creer_cube(centreX,centreY,centreZ,cote,1,affichage);
		    
	}
	
	
	public TransformGroup getCube() {
		return cube;
	}

	
	public TransformGroup creer_cube(float x, float y, float z, float taille, float intensite,int affichage)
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
		// The capability is set before the cube goes live, as Java 3D refuses it afterwards.
		TG.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);

		//Creation d'une apparence
		Appearance apparence = new Appearance();
		ColoringAttributes blanc = new ColoringAttributes();
		blanc.setColor(1f,1f,1f);
		blanc.setShadeModel(ColoringAttributes.NICEST);
		apparence.setColoringAttributes(blanc);
		
		PolygonAttributes wireframe = new PolygonAttributes();
		// Culling is off, so both faces of each side are drawn.
		wireframe.setPolygonMode(affichage);
		wireframe.setCullFace(PolygonAttributes.CULL_NONE);
		apparence.setPolygonAttributes(wireframe);
		  
		// Only filled cubes get a Material and so react to the lights. Wireframe cubes keep the
		// flat white colour.
		if(affichage==PolygonAttributes.POLYGON_FILL) {
		      
			Material mat = new Material
			(
			    new Color3f( 0, 0.5f, 0.9f ),
			    new Color3f( 0.0f, 0.0f, 0.0f ),
			    new Color3f( 0, 0.5f, 0.9f ),
			    new Color3f( 0.5f, 0.5f, 0.6f ),
			    64.0f
			);
			      
		       apparence.setMaterial(mat);
		      
		 }
		
		// Box takes half-extents, so a taille equal to cote fills exactly one grid cell.
		TG.addChild(new Box(taille,taille,taille,apparence));
		return TG;
	}


	public float getDecoupage() {
		return decoupage;
	}


	public int getProfondeur() {
		return profondeur;
	}


	public int getProfondeur_courante() {
		return profondeur_courante;
	}


	public float getCote() {
		return cote;
	}


	public float getCentrex() {
		return centrex;
	}


	public float getCentrey() {
		return centrey;
	}


	public float getCentrez() {
		return centrez;
	}
}
