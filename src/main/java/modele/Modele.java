package modele;

import java.util.List;
import java.util.Vector;

public class Modele {
    
	/**
	 * @param list La liste des points générés.
	 */
	private List<Vecteur3D>list = new Vector<Vecteur3D>();
	
	/**
	 * @param decoupage Le découpage souhaité.
	 */
	private float decoupage;
	
	/**
	 * @param profondeur La profondeur souhaitée.
	 */
	private int profondeur;
	
	/**
	 * @param nb Le nombre de points générés.
	 */
	private int nb;
	
	public Modele(){
		this(10,3,3);
	}
	
	/** Constructeur:
	 * 
	 * @param nb Le nombre de points que l'on prend au hasard.
	 */
	public Modele(int nb, float dcp, int prof){
		
		// nb points are made, which is 10 with the default constructor.
		for(int i=0;i<nb;i++){
			
	    // Each coordinate lies in [-1, 1), inside the enveloppe box.
	    list.add(new Vecteur3D((Math.random()*2)-1,(Math.random()*2)-1,(Math.random()*2)-1));
		}
	for(Vecteur3D v3d: list){
		System.out.println(v3d);
		
	}
	setNb(nb);
	setDecoupage(dcp);
	setProfondeur(prof);
	}


	/**
	 * @param decoupage Le découpage.
	 */
	public void setDecoupage(float decoupage) {
		this.decoupage=decoupage;
	}
	
	
	public float getDecoupage() {
		return decoupage;
	}
	/**
	 * @param profondeur La profondeur de l'octree
	 */
	public void setProfondeur(int profondeur) {
		this.profondeur=profondeur;
		
	}
	
	public int getProfondeur() {
		return profondeur;
	}
	
	
	public void setNb(int nb) {
		this.nb = nb;
	}
	
	public int getNb() {
		return nb;
	}
	
	public List<Vecteur3D> getList() {
		return list;
	}

	/**
	 * A list that is not a Vector breaks the cast in Collage.
	 */
	public void setList(List<Vecteur3D> list) {
		this.list = list;
	}

}
