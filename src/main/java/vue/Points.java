package vue;

import com.sun.j3d.utils.geometry.Box;

import java.util.Iterator;
import java.util.Vector;

import javax.media.j3d.Appearance;
import javax.media.j3d.ColoringAttributes;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Vector3f;

import modele.Vecteur3D;

/**
 * 
 *Classe dont le réel objet est d'afficher les points dans l'univers 3d.
 */
public class Points extends TransformGroup {
	
    
/**
 * @param TransformGroup La matrice contenant les translate
 */	
	private TransformGroup tg2;
	
	private Vector<Vecteur3D>v;
	
	/**
	 * One red marker is added per point. An empty vector adds no children.
	 */
	public Points(Vector<Vecteur3D>v){
		this.v=v;	

		Vecteur3D vect;
		 for(Iterator<Vecteur3D> i=this.v.iterator();i.hasNext();){
			 vect=i.next();
				//Creation d'une apparence
				Appearance apparence = new Appearance();
				ColoringAttributes rouge = new ColoringAttributes();
				rouge.setColor(1f,0,0);
				rouge.setShadeModel(ColoringAttributes.NICEST);
				apparence.setColoringAttributes(rouge);
				//On translate le cube
				Transform3D translate = new Transform3D();
				translate.set(new Vector3f((float)vect.getX(),(float)vect.getY(),(float)vect.getZ()));
				
				// tg2 is replaced on each pass and ends holding the last point's group, or null
				// for an empty vector.
				tg2 = new TransformGroup(translate);
				// A half-extent of 0.01 makes each marker 0.02 wide.
				tg2.addChild(new Box(0.01f,0.01f,0.01f,apparence));
				addChild(tg2);
				}
		
 }
}
