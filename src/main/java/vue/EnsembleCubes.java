package vue;

import java.util.Vector;

import javax.media.j3d.BoundingSphere;
import javax.media.j3d.DirectionalLight;
import javax.media.j3d.PolygonAttributes;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Color3f;
import javax.vecmath.Point3d;
import javax.vecmath.Vector3f;

import modele.Vecteur3D;

/**
 * 
 *
 * C'est ici que se joue le découpage de l'octree.
 */
public class EnsembleCubes extends TransformGroup {
    
	
	/**
	 * @param decoupage Le découpage.
	 */
	private float decoupage;
	
	/**
	 * @param profondeur La profondeur de l'octree
	 */
	private int profondeur;
	

	/**
	 *@param v La liste des points
	 */
	private Vector<Vecteur3D>v;
	
	/**
	 * @param listeCubes La liste des  cubes dessines.
	 */
	private Vector<Cube3D> listeCubes;
	
	public void setListeCubes(Vector<Cube3D> listeCubes) {
		this.listeCubes = listeCubes;
	}
	/**
	 * @param profondeurmin La profondeur en dessous de laquelle les cubes ne sont pas affichés.
	 */
	private int profondeurmin;
	
	/**
	 * @param dcp Le découpe.
	 * @param prof La profondeur.
	 * @param v La liste des points.
	 */
	public EnsembleCubes(float dcp,int prof,Vector<Vecteur3D>v,int rendu, int profondeurmin){
	    float cote;
	    
	    this.profondeurmin=profondeurmin;
		this.v=v;	
		decoupage=dcp;
		// Fill mode draws a single level, the first one after profondeurmin. Line mode draws every
		// level up to prof.
		if(rendu==PolygonAttributes.POLYGON_FILL){
			profondeur=profondeurmin+1;
		}
		else {
			profondeur=prof;
		}
		listeCubes=new Vector<Cube3D>();
		

		DirectionalLight diLi=new DirectionalLight(); 
		
		diLi.setDirection(new Vector3f(-0.4f, -0.56f, -0.6f)); 
		diLi.setInfluencingBounds(new BoundingSphere(new Point3d(),150)); 
		diLi.setColor(new Color3f(1f,1f,1f)); 
		
		// The light is added as a child of this group so that it lights the filled cubes.
		addChild(diLi);
		
        //profondeur_courante est la profondeur du niveau de l'octree en cours de dessin.
		int profondeur_courante=1;
		// The skip loop sets the starting level. With decoupage 3 and profondeurmin 1, drawing
		// starts at level 2 with 9 cells per axis.
		float decoupage_courant = decoupage;
//		On trace à partir de la profondeur du décomp mini
		for (int k=0;k<profondeurmin;k++){
			
			profondeur_courante++;
			decoupage_courant*=decoupage;
		}
		// Each level has decoupage_courant cells per axis, so its cube count of cells is tested
		// against the points. That is 27 cells at level 1 with decoupage 3.
		while(profondeur_courante<=profondeur){
			
		for(int i=0;i < decoupage_courant;i++){
			
			//par construction des cubes leur centre doit appartenir à l'intervalle [0;1]
			float centreX=i/decoupage_courant+(1f/(2.0f*decoupage_courant));
			//déplacement par rapport au référentiel général dans l'intervalle [-1,1]
			        centreX=2f*centreX-1.0f;
			 // cote is half the cell width in [-1, 1]. With 3 cells the centres are -2/3, 0 and
			 // 2/3, and cote is 1/3.
			 cote=1f/decoupage_courant;
			 for (int i2 = 0; i2 < decoupage_courant; i2++) {
				 
				 float centreY = i2/decoupage_courant+(1f/(2.0f*decoupage_courant));//le centre de ce cube 
				 
				 centreY = 2f * centreY -1.0f;
				 
				 for (int i3 = 0; i3 < decoupage_courant; i3++) {
					 
					 float centreZ = i3/decoupage_courant+(1f/(2.0f*decoupage_courant));
					        centreZ = 2f * centreZ -1.0f;
					        
				int j=0;
				boolean finbou=false;
				//je teste si le cube est vide 
				while((j < v.size())&&(finbou==false)){
					// Each cell holds its lower face, so a point on a shared face, or on -1, belongs
					// to one cell, as the points lie in [-1, 1).
					// The scan stops at the first point inside, and an empty list draws nothing.
					finbou=centreX-cote<=v.elementAt(j).getX()&&v.elementAt(j).getX()<centreX+cote;						
					finbou=finbou&&centreY-cote<=v.elementAt(j).getY()&&v.elementAt(j).getY()<centreY+cote;
					finbou=finbou&&centreZ-cote<=v.elementAt(j).getZ()&&v.elementAt(j).getZ()<centreZ+cote;	
						j++;
					 			}
				// si il y a des points dans le cube donc je le trace
				if(finbou){
					
						// Every cube receives the base decoupage, not the current level's.
						Cube3D c3d=new Cube3D(centreX,centreY,centreZ,cote,profondeur_courante,profondeur,decoupage,rendu);
						listeCubes.add(c3d);
					   	addChild(c3d.getCube());
						}											
							}
					}
				}
			
			
		
		profondeur_courante++;
		decoupage_courant*=decoupage;			
				
				
				
		}
	}
	
	public Vector<Cube3D> getListeCubes() {
		return listeCubes;
	}
}
