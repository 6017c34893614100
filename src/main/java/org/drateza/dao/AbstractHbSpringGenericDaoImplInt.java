/*
 * Works like the AbstractEntity DAO, but for entities keyed by an int id, and implements
 * GenericDaoInt. Writes go through HibernateTemplate, and the result is true on success or false
 * after the exception is printed. The date lookups query the database clock and use new Date()
 * when the query yields nothing or throws. The whole-table read returns an empty list instead of
 * propagating errors.
 */
package org.drateza.dao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class AbstractHbSpringGenericDaoImplInt extends HibernateDaoSupport implements  GenericDaoInt{

    public boolean save(AbstractEntityInt object) {
        try{
            System.out.println("usando el metodo 'save()' de la clase '"+this.getClass().getSimpleName()+" '");
            getHibernateTemplate().save(object);
            return true;
        }
        catch(Exception e){
            System.out.println("error: "+e);
            return false;
        }
    }

    public boolean delete(AbstractEntityInt object) {
        try{
            System.out.println("usando el metodo 'delete()' de la clase '"+this.getClass().getSimpleName()+" '");
            getHibernateTemplate().delete(object);
            return true;
        }
        catch(Exception e){
            System.out.println("error: "+e);
            return false;
        }
    }

    public boolean update(AbstractEntityInt object) {
        try{
            System.out.println("usando el metodo 'update()' de la clase '"+this.getClass().getSimpleName()+" '");
            getHibernateTemplate().update(object);
            return true;
        }
        catch(Exception e){
            System.out.println("error: "+e);
            return false;
        }
    }

    public Date getFecha() {
         String sentencia="select curdate()";
         try{
           List lista=getHibernateTemplate().find(sentencia);
           if(lista.size()>0){
               return (Date)lista.get(0);
            }
           else
               return new Date();
        }catch(Exception e){
           return new Date();
        }
    }

    public Date getFechaTotal() {
        // now() gives date and time, unlike the curdate() query used by getFecha. An empty or
        // failed result yields the local time.
        String sentencia="select now()";
         try{
           List lista=getHibernateTemplate().find(sentencia);
           if(lista.size()>0){
               return (Date)lista.get(0);
            }
           else
               return new Date();
        }catch(Exception e){
           return new Date();
        }
    }

      public List recuperarTodo(Class clase) {
         try {
            DetachedCriteria criterio = DetachedCriteria.forClass(clase);
            return getHibernateTemplate().findByCriteria(criterio);
         } catch (Exception e) {
            // A failed query is indistinguishable from an empty table for callers.
            return new ArrayList();
         }
      }
}
