package org.drateza.dao;

import java.io.Serializable;

/** Clase base de las entidades que guarda AbstractHbSpringGenericDaoImpl;
 * cada entidad mapea su propio id. */
public abstract class AbstractEntity implements Serializable {
   /**
    * Tests create anonymous subclasses through this no-argument constructor.
    */
   public AbstractEntity() {
   }
}
