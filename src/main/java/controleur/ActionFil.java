package controleur;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.media.j3d.TransformGroup;

import vue.Cube3D;
import vue.Vue;

/**
 * 
 * Action du bouton Fil de Fer : affiche l'état des cubes et autorise l'écriture de leur transformation.
 */
public class ActionFil implements ActionListener {

	
	private Vue v;
	
	public ActionFil(Vue v) {
		
		this.v=v;
	}
	
	@Override
	public void actionPerformed(ActionEvent arg0) {
		System.out.println("J ai cliqué sur Fil de Fer");
		
		int i=1;
		// Each cube's live and compiled flags are printed, numbered from 1, before the capability
		// is set on a cube that is neither.
		for(Cube3D c3d :  v.getScene().getUnivers().getEnveloppe().getEc().getListeCubes()){
			
			System.out.println("nb : "+i+" "+(c3d.getCube().isLive())+" "+(c3d.getCube().isCompiled()));
			i++;
			// Java 3D accepts setCapability only on nodes that are neither live nor compiled.
			// Cube3D already allows the writes on each cube it builds, before it goes live.
			if(!c3d.getCube().isLive()&&!c3d.getCube().isCompiled())
			c3d.getCube().setCapability(TransformGroup.
			 ALLOW_TRANSFORM_WRITE);
		}
	}

}
